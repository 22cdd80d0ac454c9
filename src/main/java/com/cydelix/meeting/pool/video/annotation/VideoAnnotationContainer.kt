/*
 * A FrameLayout that intercepts every touch event, so its children never handle touches, yet
 * returns false from onTouchEvent, so the events stay unconsumed and pass back to its parent.
 */
package com.cydelix.meeting.pool.video.annotation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class VideoAnnotationContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent?) = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?) = false
}
