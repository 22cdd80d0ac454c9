package com.sellelor.common.widget.view.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A row with swipe menus: children with layout_gravity start/end are the left/right menus lying
 * under the content (the other child); a horizontal drag slides the content to show a menu.
 */
open class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var isSwipeEnable = true
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var startOffset = 0f
    private var dragging = false

    private fun gravityOf(child: View) =
        Gravity.getAbsoluteGravity((child.layoutParams as LayoutParams).gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK

    private fun menu(gravity: Int): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { gravityOf(it) == gravity }

    private val content: View?
        get() = (0 until childCount).map { getChildAt(it) }
            .firstOrNull { gravityOf(it) != Gravity.LEFT && gravityOf(it) != Gravity.RIGHT }

    val isMenuOpen: Boolean get() = (content?.translationX ?: 0f) != 0f

    fun closeMenu() {
        content?.animate()?.translationX(0f)?.start()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isSwipeEnable) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x; startOffset = content?.translationX ?: 0f; dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isSwipeEnable) return super.onTouchEvent(ev)
        val view = content ?: return false
        val maxRight = menu(Gravity.LEFT)?.width?.toFloat() ?: 0f
        val maxLeft = menu(Gravity.RIGHT)?.width?.toFloat() ?: 0f
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x; startOffset = view.translationX
            }
            MotionEvent.ACTION_MOVE -> view.translationX = (startOffset + ev.x - downX).coerceIn(-maxLeft, maxRight)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val x = view.translationX
                val target = when {
                    x > maxRight / 2 && maxRight > 0 -> maxRight
                    x < -maxLeft / 2 && maxLeft > 0 -> -maxLeft
                    else -> 0f
                }
                view.animate().translationX(target).start()
                dragging = false
            }
        }
        return true
    }
}
