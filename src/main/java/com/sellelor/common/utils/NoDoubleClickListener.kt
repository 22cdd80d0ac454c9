package com.sellelor.common.utils

import android.view.View

abstract class NoDoubleClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // A click that isFastDoubleClick reports as a fast repeat is dropped, and onNoDoubleClick
        // is not called.
        if (ToolsUtil.isFastDoubleClick()) {
            return
        }
        onNoDoubleClick(v)
    }

    abstract fun onNoDoubleClick(v: View)
}

/** Click listener that drops a repeat click within the double-click interval. */
fun View.setNoDoubleClickListener(block: (View) -> Unit) {
    setOnClickListener(object : NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View) {
            block(v)
        }
    })
}

/** The same listener set on a given view (callers that name the view as an argument). */
@JvmName("setNoDoubleClickListenerOn")
fun setNoDoubleClickListener(view: View, block: (View) -> Unit) = view.setNoDoubleClickListener(block)
