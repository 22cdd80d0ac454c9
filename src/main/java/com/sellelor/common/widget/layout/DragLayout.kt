package com.sellelor.common.widget.layout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A container the user can drag around inside its parent (the annotation toolbar); dragging can be
 * switched off while a tool popup is open. Taps still reach the children.
 */
class DragLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var dragEnable = true
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    fun setDragEnable(enable: Boolean) {
        dragEnable = enable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!dragEnable) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = ev.rawX
                downRawY = ev.rawY
                downX = x
                downY = y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(ev.rawX - downRawX) > touchSlop || abs(ev.rawY - downRawY) > touchSlop) {
                    dragging = true
                }
            }
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragEnable) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                val parentView = parent as? View ?: return true
                x = (downX + event.rawX - downRawX).coerceIn(0f, (parentView.width - width).toFloat().coerceAtLeast(0f))
                y = (downY + event.rawY - downRawY).coerceIn(0f, (parentView.height - height).toFloat().coerceAtLeast(0f))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return true
    }
}
