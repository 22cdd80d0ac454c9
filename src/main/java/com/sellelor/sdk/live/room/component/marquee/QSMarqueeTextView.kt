package com.sellelor.sdk.live.room.component.marquee

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The player's anti-recording marquee: its text crosses the view from right to left at [setSpeed] pixels a
 * second, then waits [setInterval] milliseconds before crossing again.
 */
class QSMarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var speed = 300
    private var interval = 20_000

    private val cross = object : Runnable {
        override fun run() {
            val width = width.toFloat()
            if (width <= 0f) return
            val distance = width + paint.measureText(text.toString())
            translationX = width
            animate().translationX(width - distance).setDuration((distance * 1000 / speed).toLong())
                .withEndAction { postDelayed(this, interval.toLong()) }.start()
        }
    }

    fun setSpeed(speed: Int) {
        this.speed = if (speed > 0) speed else 300
        restart()
    }

    fun setInterval(interval: Int) {
        this.interval = interval
        restart()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restart()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(cross)
        animate().cancel()
        super.onDetachedFromWindow()
    }

    private fun restart() {
        removeCallbacks(cross)
        animate().cancel()
        post(cross)
    }
}
