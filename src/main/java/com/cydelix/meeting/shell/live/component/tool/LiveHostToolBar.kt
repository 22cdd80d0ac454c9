package com.cydelix.meeting.shell.live.component.tool

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * The host live tool bar: its items in one row, in the order they are given.
 */
class LiveHostToolBar(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun addToolViews(items: List<LiveHostToolBarItem>) {
        items.forEach { addView(it) }
    }

    fun getVisibleItemsCount(): Int {
        return (0 until childCount).count { getChildAt(it).visibility == View.VISIBLE }
    }

    /** Gives every item [margin] on both sides. */
    fun updateItemsMargin(margin: Int) {
        for (i in 0 until childCount) {
            val params = getChildAt(i).layoutParams as LayoutParams
            params.marginStart = margin
            params.marginEnd = margin
            getChildAt(i).layoutParams = params
        }
    }
}
