/*
 * WebView that keeps vertical drags for itself until its content reaches the top or bottom, then
 * lets the parent intercept; every event still reaches DWebView.
 */
package com.cydelix.meeting.announcement

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.sellelor.dsbridge.webview.DWebView

class DialogWebView : DWebView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    private var lastY = 0f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val scrollY = event.y - lastY
                // lastY is set only on down, so scrollY is the total drag; for example, a 40px
                // downward drag while already at the top makes this true and hands the gesture to
                // the parent.
                if (scrollY > 0 && !canScrollVertically(-1) || scrollY < 0 && !canScrollVertically(
                        1
                    )
                ) {
                    parent.requestDisallowInterceptTouchEvent(false) //由父类进行事件拦截和处理
                }
            }
        }
        return super.onTouchEvent(event)
    }

}
