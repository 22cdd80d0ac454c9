/*
 * Shows a placeholder tile with its own layout and an attendee tip whose visibility follows the
 * view instance's custom data, refreshed when the view is attached and on every updateConfig.
 */
package com.cydelix.meeting.pool

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.sellelor.common.utils.LogUtil
import com.cydelix.tangmeeting.R

/**
 * 默认的空白视频View
 */
open class CustomPlaceHolderView : BaseMediaView
{
    override fun provideContentLayout(): Int = R.layout.gnet_layout_custom_place_holder

    // Returning false leaves touches unconsumed, so they pass on to the parent.
    override fun onTouchEvent(event: MotionEvent): Boolean = false

    constructor(context: Context) : super(context)

    override fun onAttachedToWindow()
    {
        super.onAttachedToWindow()
        updateTip()
    }

    private fun updateTip()
    {
        // The tip shows only when both enableAttendee flags are true; a null at any step counts as
        // false.
        val enableAttendee = (this.viewInstance?.customData?.enableAttendee==true)
            && (this.viewInstance?.customData?.customData?.attendeeInfo?.enable==true)
        // Visibility is written only when it changes, so the log records real changes only.
        if ((findViewById<TextView>(R.id.gnet_custom_place_hold_attend).visibility == View.VISIBLE) != enableAttendee)
        {
            findViewById<TextView>(R.id.gnet_custom_place_hold_attend).visibility =
                if (enableAttendee) View.VISIBLE else View.GONE
            LogUtil.i("CustomPlaceHolderView", "updateTip enable $enableAttendee")
        }
    }

    override fun updateConfig()
    {
        super.updateConfig()
        updateTip()
    }

    override fun onPullDown()
    {
    }

    override fun onPullUp()
    {
    }

}
