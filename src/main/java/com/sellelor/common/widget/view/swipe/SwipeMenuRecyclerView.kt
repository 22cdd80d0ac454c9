package com.sellelor.common.widget.view.swipe

/**
 * Log tag for this file; private, so other files keep their own.
 */
private const val TAG = "SwipeMenuRecyclerView"

/**
 * A RecyclerView whose rows may be [SwipeLayout]s: open menus close when the list starts to scroll.
 */
open class SwipeMenuRecyclerView @JvmOverloads constructor(context: android.content.Context, attrs: android.util.AttributeSet? = null) :
    androidx.recyclerview.widget.RecyclerView(context, attrs) {

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_DRAGGING) closeMenus()
    }

    fun closeMenus() {
        for (i in 0 until childCount) (getChildAt(i) as? SwipeLayout)?.takeIf { it.isMenuOpen }?.closeMenu()
    }
}
