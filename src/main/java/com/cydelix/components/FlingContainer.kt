/*
 * A ConstraintLayout that passes its touch events to a gesture detector and reports flings whose
 * start-to-end distance passes 100 pixels to an optional listener as up, down, left or right. Only
 * the down and current event positions are compared, and velocity is never used.
 */
package com.cydelix.components

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat

class FlingContainer : ConstraintLayout {

    companion object {
        private const val FLIP_DISTANCE = 100
    }

    private var onFlingListener: OnFlingListener? = null

    constructor(context: Context) : this(context, null)

    /**
     * The body runs after the property initializers, so gestureListener already exists when the
     * detector is built.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mDetector = GestureDetectorCompat(context, gestureListener)
    }

    private lateinit var mDetector: GestureDetectorCompat

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        // 快速滑动后回调：e1 为按下事件，e2 为当前事件，velocityX、velocityY 为各轴速度（像素/秒）
        override fun onFling(
            e1: MotionEvent, e2: MotionEvent, velocityX: Float,
            velocityY: Float
        ): Boolean {
            // Vertical checks come first and return early, so a diagonal fling that moves over 100
            // px on both axes reports only up or down; e.g. down at y 500 and current at y 350
            // gives 150 and onFlingUp.
            if (e1.y - e2.y > FLIP_DISTANCE) {//Fling up
                onFlingListener?.onFlingUp()
                return false;
            } else if (e2.y - e1.y > FLIP_DISTANCE) {//Fling down
                onFlingListener?.onFlingDown()
                return false;
            } else if (e1.x - e2.x > FLIP_DISTANCE) {//Fling left
                onFlingListener?.onFlingLeft()
            }
            if (e2.x - e1.x > FLIP_DISTANCE) {//Fling right
                onFlingListener?.onFlingRight()
            }
            Log.d("TAG", e2.x.toString() + " " + e2.y.toString())
            return false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        mDetector.onTouchEvent(event)
        // Claiming ACTION_DOWN keeps the rest of the gesture coming to this view, which the
        // detector needs in order to see a fling; the detector's own result is ignored.
        return super.onTouchEvent(event) || event.actionMasked == MotionEvent.ACTION_DOWN
    }

    fun setOnFlingListener(onFlingListener: OnFlingListener) {
        this.onFlingListener = onFlingListener
    }

    /**
     * Default empty bodies let a listener override only the directions it needs.
     */
    interface OnFlingListener {
        fun onFlingUp() {}
        fun onFlingDown() {}
        fun onFlingLeft() {}
        fun onFlingRight() {}
    }
}
