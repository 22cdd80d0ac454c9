/*
 * Shows a toast with a message and an optional icon, placed near the top of the screen. The shared
 * toast field lets each call cancel the toast still showing before it builds a new one, so toasts
 * replace each other instead of queueing.
 */
package com.sellelor.sdk.live.room.component

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.util.Util

/**
 * Descraption: 带图标的toast
 */
object QSIconToast {

    /**
     * Holds the last toast shown so the next call can cancel it.
     */
    private var toast: Toast? = null

    /**
     * 显示toast
     */
    @SuppressLint("InflateParams")
    fun show(context: Context?, message: String?, iconRes: Int? = null) {
        // A null or empty message shows nothing and leaves any current toast on screen.
        if (TextUtils.isEmpty(message)) {
            return
        }

        context ?: return
        // Uses the application context when there is one, so the toast kept in the object field
        // does not refer to the caller's context.
        val appContext = context.applicationContext ?: context

        // 取消上一个toast
        toast?.cancel()

        val view = LayoutInflater.from(appContext).inflate(R.layout.qs_layout_icon_toast, null)
        view.findViewById<TextView>(R.id.qs_toast_msg).text = message
        val icon = view.findViewById<ImageView>(R.id.qs_toast_icon)
        // A missing, zero or negative id hides the icon; for example, iconRes = 0 gives GONE.
        if( iconRes != null && iconRes > 0) {
            icon.visibility = View.VISIBLE
            icon.setImageResource(iconRes)
        }
        else {
            icon.visibility = View.GONE
        }

        // Custom toast views are deprecated on newer Android, so that warning is suppressed here.
        @Suppress("DEPRECATION")
        toast = Toast(appContext).apply {
            // The toast sits top-centred and is offset 40dp downward, converted by Util.dp2px.
            setGravity(Gravity.TOP, 0, Util.dp2px(appContext, 40f))
            setView(view)
            show()
        }
    }

}
