/*
 * A media view that inflates the empty-holder layout, does nothing on pull-up or pull-down, and
 * refuses every touch event.
 */
package com.cydelix.meeting.pool

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.cydelix.tangmeeting.R

open class EmptyHolderView : BaseMediaView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * overwrite pullup
     */
    override fun onPullUp() {
        //nothing to do
    }

    /**
     * overwrite pulldown
     */
    override fun onPullDown() {
        //nothing to do
    }

    override fun provideContentLayout(): Int {
        return R.layout.gnet_layout_empty_holder
    }

    /**
     * Returning false leaves each touch to the parent or to views beneath.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
