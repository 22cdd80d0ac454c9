package com.sellelor.contact.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * A ScrollView that tells its listener whether it is scrolled to the top.
 */
class CustomScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    interface ScrollChangedListener {
        fun onScrolledToTop(isScrolledToTop: Boolean)
    }

    private var listener: ScrollChangedListener? = null

    fun setScanScrollChangedListener(listener: ScrollChangedListener) {
        this.listener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        listener?.onScrolledToTop(t == 0)
    }
}
