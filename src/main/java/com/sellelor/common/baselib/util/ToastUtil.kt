/*
 * Shows a custom toast layout holding the given text or string resource, centered vertically on
 * screen. Each overload that does not return early first cancels the current toast, inflates the
 * layout with the host's inflater and fills its text view. It then passes the view to
 * toastWithView, which stores the new toast in the shared field so the next call can cancel it.
 * Only one toast is tracked at a time.
 */
package com.sellelor.common.baselib.util

import com.cydelix.sdk.linkjoin.BaseContextHolder
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.sellelor.common.baselib.R

object ToastUtil {
    private var toast: Toast? = null

    /**
     * Does nothing when the fragment has no activity, although the previous toast has already been
     * cancelled by then.
     */
    fun show(fragment: Fragment, text: String, longDuration: Boolean = true) {
        cancelToast()
        fragment.activity?.let {
            val toastView = it.layoutInflater?.inflate(R.layout.bl_widget_toast, null)
            toastView?.let {
                val tv = toastView.findViewById<TextView>(R.id.tv_text)
                tv.text = text
                toastWithView(toastView, longDuration)
            }
        }
    }

    fun show(fragment: Fragment, resId: Int, longDuration: Boolean = true) {
        cancelToast()
        fragment.activity?.let {
            val toastView = it.layoutInflater?.inflate(R.layout.bl_widget_toast, null)
            toastView?.let {
                val tv = toastView.findViewById<TextView>(R.id.tv_text)
                tv.setText(resId)
                toastWithView(toastView, longDuration)
            }
        }
    }

    fun show(activity: Activity, text: String, longDuration: Boolean = true) {
        cancelToast()
        val toastView = activity.layoutInflater.inflate(R.layout.bl_widget_toast, null)
        val tv = toastView.findViewById<TextView>(R.id.tv_text)
        tv.text = text
        toastWithView(toastView, longDuration)
    }

    fun show(activity: Activity, resId: Int, longDuration: Boolean = true) {
        // A zero resource id is ignored and leaves the current toast showing.
        if(resId == 0) return
        cancelToast()
        val toastView = activity.layoutInflater.inflate(R.layout.bl_widget_toast, null)
        val tv = toastView.findViewById<TextView>(R.id.tv_text)
        tv.setText(resId)
        toastWithView(toastView, longDuration)
    }

    private fun toastWithView(view: View, longDuration: Boolean) {
        // The toast is built with the context from BaseContextHolder rather than the host; only
        // its view comes from the host's inflater.
        toast = Toast(BaseContextHolder.getContext()).apply {
            setGravity(Gravity.CENTER_VERTICAL, 0, 0)
            duration = if (longDuration) {
                Toast.LENGTH_LONG
            } else {
                Toast.LENGTH_SHORT
            }
            setView(view)
            show()
        }
    }

    private fun cancelToast() {
        toast?.cancel()
    }
}
