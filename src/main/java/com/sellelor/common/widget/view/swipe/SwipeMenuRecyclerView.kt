package com.sellelor.common.widget.view.swipe

/**
 * Log tag for this file; private, so other files keep their own.
 */
private const val TAG = "SwipeMenuRecyclerView"

/** The list the document screens page through; the swipe menus themselves are drawn by its rows. */
class SwipeMenuRecyclerView @JvmOverloads constructor(
    context: android.content.Context,
    attrs: android.util.AttributeSet? = null,
    defStyle: Int = 0
) : androidx.recyclerview.widget.RecyclerView(context, attrs, defStyle)
