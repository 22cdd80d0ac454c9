package com.sellelor.common.widget.layout.refresh.header

import android.content.Context
import android.view.View

/** The spinner shown above a list while it refreshes. */
class MaterialHeader(context: Context?) : View(context) {
    var colors: IntArray = IntArray(0)
        private set

    fun setColorSchemeColors(vararg colors: Int): MaterialHeader {
        this.colors = colors
        return this
    }
}
