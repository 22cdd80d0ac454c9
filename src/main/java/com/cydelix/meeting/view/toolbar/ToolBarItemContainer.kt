/*
 * Row of toolbar items where each item gets an equal share of space and the two end items get left
 * and right background selectors.
 */
package com.cydelix.meeting.view.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cydelix.tangmeeting.R

class ToolBarItemContainer : LinearLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun addToolBarItem(toolBarItem: ToolBarItem) {
        // Weight 1 for every item splits the space equally, whatever their count.
        addView(toolBarItem, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f))
    }

    /**
     * 动态改变工具条中两端子视图的背景
     * 子项少于两个时，不做任何处理
     */
    fun updateItemBackground() {
        val fitChildCount = childCount
        // Example: with 3 children, index 0 gets the left selector and index 2 the right one,
        // while the middle keeps its background; items added after this call get neither.
        if (fitChildCount >= 2) {
            getChildAt(0).setBackgroundResource(R.drawable.gnet_meeting_toolbar_left_selector)
            getChildAt(fitChildCount - 1).setBackgroundResource(R.drawable.gnet_meeting_toolbar_right_selector)
        }
    }
}
