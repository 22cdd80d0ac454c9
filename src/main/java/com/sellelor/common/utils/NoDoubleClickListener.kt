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
