/*
 * A meeting toolbar that inflates its own layout and holds a row of ToolBarItem views kept in
 * ascending itemKey order inside an inner container. Whether the whole bar is shown is decided
 * once, at construction, from the meeting request in ConfigService. Callers add or remove items by
 * key, then call updateItemBackground to give the first and last items their edge backgrounds. The
 * position getters report the bottom-center of particular items, found by key, in the container's
 * coordinates.
 */
package com.cydelix.meeting.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import com.cydelix.meeting.view.toolbar.ToolBarItem
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R

class MeetingToolBar : FrameLayout {

    /**
     * Set in init from the inflated layout; every item lookup, insertion and removal works on this
     * container's children.
     */
    private lateinit var toolbarItemContainer: LinearLayout

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context?) {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.gnet_layout_meeting_toolbar, this)
        toolbarItemContainer = view.findViewById(R.id.gnet_meeting_toolbar_item_container)

        val meetingReq = ConfigService.getMeetingReq()
        // A missing meeting request counts as not showing the foot bar, so the toolbar is GONE.
        visibility =  if (meetingReq?.isShowFootBar() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun getToolItemByKey(key: Int): ToolBarItem? {
        // Linear search that returns the first child whose itemKey matches, or null if none does.
        return toolbarItemContainer.children.find { it is ToolBarItem && it.itemKey == key } as ToolBarItem?
    }

    fun removeToolItemByKey(key: Int) {
        val toolBarItem = toolbarItemContainer.children.find { it is ToolBarItem && it.itemKey == key }
        if (null != toolBarItem) toolbarItemContainer.removeView(toolBarItem)
    }

    /**
     * Inserts before the first child with a larger key, keeping keys ascending; with keys 1, 2, 7
     * adding 5 gives index 2, so 1, 2, 5, 7. Equal keys go after the existing ones. Every child is
     * cast to ToolBarItem, so the container must hold only those.
     */
    fun addItem(toolBarItem: ToolBarItem) {
        var index: Int? = null // default add last
        for (i in 0 until toolbarItemContainer.childCount) {
            val curToolItem = toolbarItemContainer.getChildAt(i) as ToolBarItem
            if (toolBarItem.itemKey < curToolItem.itemKey) {
                index = i
                break
            }
        }
        if (null == index) {
            index = toolbarItemContainer.childCount
        }
        // Weight 1 makes every item take an equal share of the container's space.
        toolbarItemContainer.addView(toolBarItem, index, LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, 1f))
    }

    fun updateItemBackground() {
        val curChildCount = toolbarItemContainer.childCount
        // With zero or one item there is no distinct first and last item, so backgrounds are left
        // as they are.
        if (curChildCount < 2) {
            return
        }
        // Only the two end items are restyled; items in between keep whatever background they
        // already had.
        toolbarItemContainer.getChildAt(0).setBackgroundResource(R.drawable.gnet_meeting_toolbar_left_selector)
        toolbarItemContainer.getChildAt(curChildCount - 1).setBackgroundResource(R.drawable.gnet_meeting_toolbar_right_selector)
    }

    /**
     * Looks up key 1 and returns its horizontal center and bottom edge, measured relative to the
     * item container; null when no such item is present.
     */
    fun getVoiceBtnPosition(): Point? {
        val item = getToolItemByKey(1)
        if (null != item) {
            val x = item.left + item.width / 2
            val y = item.bottom
            return Point(x, y)
        }
        return null
    }

    fun getVideoBtnPosition(): Point? {
        val item = getToolItemByKey(2)
        if (null != item) {
            val x = item.left + item.width / 2
            val y = item.bottom
            return Point(x, y)
        }
        return null
    }

    fun getMoreBtnPosition(): Point? {
        val item = getToolItemByKey(7)
        if (null != item) {
            val x = item.left + item.width / 2
            val y = item.bottom
            return Point(x, y)
        }
        return null
    }

    companion object {
        const val TAG = "MeetingToolBar"
    }
}
