/*
 * Shows a centered toast built from an inflated layout that holds a message and an optional icon.
 * Both shortcut methods pass a duration to the four-argument show, which cancels the toast kept
 * from the previous call before it builds and shows a new one. This keeps only the latest toast
 * from this object on screen.
 */
package com.sellelor.interaction.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import com.sellelor.interaction.R

object IconToast {
    /**
     * The last toast shown, kept so that the next call to show can cancel it.
     */
    private var toast: Toast? = null

    fun show(context: Context?, message: String?, @DrawableRes iconRes: Int? = null) {
        show(context, message, Toast.LENGTH_LONG, iconRes)
    }

    fun showLastShort(context: Context?, message: String?, @DrawableRes iconRes: Int? = null) {
        show(context, message, Toast.LENGTH_SHORT, iconRes)
    }

    fun show(context: Context?, message: String?, duration: Int, @DrawableRes iconRes: Int? = null) {
        // An empty or null message, or a null context, returns before the cancel step, so any
        // earlier toast stays up.
        if (TextUtils.isEmpty(message)) return
        if (context == null) return

        toast?.cancel()

        val toastView = LayoutInflater.from(context).inflate(R.layout.gnet_layout_icon_toast, null)
        message?.let {
            toastView.findViewById<TextView>(R.id.gnet_toast_msg).text = it
        }

        val emotionImg = toastView.findViewById<ImageView>(R.id.gnet_toast_icon)
        // A null icon hides the image with GONE, so the layout keeps no empty slot for it.
        if (iconRes == null) {
            emotionImg.visibility = View.GONE
        } else {
            emotionImg.visibility = View.VISIBLE
            emotionImg.setImageResource(iconRes)
        }

        toast = Toast(context).apply {
            setGravity(Gravity.CENTER, 0, 0)
            setDuration(duration)
            setView(toastView)
            show()
        }
    }
}
