/*
 * Shows one custom toast at a time, centered, with a message and an optional icon. The singleton
 * keeps the last toast, so each new call cancels it first instead of queueing behind it.
 */
package app.ui.dialog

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

    private var currentToast: Toast? = null
    fun show(context: Context?, message: String?, duration: Int, @DrawableRes iconRes: Int? = null) {
        // A null or empty message, or a null context, shows nothing and leaves the previous toast
        // in place.
        if (TextUtils.isEmpty(message)) {
            return
        }
        if (context == null) return
        currentToast?.cancel()
        val view = LayoutInflater.from(context).inflate(R.layout.gnet_layout_icon_toast, null)
        message?.let {
            view.findViewById<TextView>(R.id.gnet_toast_msg).text = it
        }
        val iconView = view.findViewById<ImageView>(R.id.gnet_toast_icon)
        // Without an icon, the view is GONE and takes no space.
        if (iconRes == null) {
            iconView.visibility = View.GONE
        } else {
            iconView.visibility = View.VISIBLE
            iconView.setImageResource(iconRes)
        }
        val toast = Toast(context)
        currentToast = toast
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = duration
        toast.view = view
        toast.show()
    }

    fun showShort(context: Context?, message: String?, @DrawableRes iconRes: Int? = null) {
        show(context, message, Toast.LENGTH_SHORT, iconRes)
    }
}
