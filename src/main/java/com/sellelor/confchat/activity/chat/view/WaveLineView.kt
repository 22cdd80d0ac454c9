/*
 * Draws a recording volume wave as vertical lines, one per buffer value, packed against the right
 * edge. setBuf replaces the buffer and requests a redraw. onDraw then scales each value to the
 * view height around a horizontal centre line.
 */
package com.sellelor.confchat.activity.chat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.sellelor.confchat.R

/**
 * 录音时,音量波图
 *
 */
class WaveLineView : View {

    /**
     * Horizontal gap, in pixels, between neighbouring lines.
     */
    private val lineSpacing = 16

    private var bufferData: List<Int> = mutableListOf()

    private lateinit var paint: Paint

    constructor(context: Context) : super(context) {
        initPaint(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaint(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initPaint(context)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawWave(canvas, bufferData)
    }

    private fun drawWave(canvas: Canvas?, buf: List<Int>) {
        try {
            if (canvas != null && buf.isNotEmpty()) {
                // One percent of the height. A zero height falls back to 1.0. With height 200,
                // rateY is 2.0 and the baseline is 100.
                var rateY = height / 100.0
                val baseLine = height / 2
                if (rateY == 0.0) {
                    rateY = 1.0
                }
                val count = buf.size
                // The last line lands at width minus 16. With width 400 and 10 values, lines sit
                // at 240 through 384. Any line at x <= 0 is skipped, so the oldest values drop off
                // when the buffer is long.
                var offsetX = width - count * lineSpacing

                for (i in 0 until count) {
                    val height = scaleToHeight(buf[i], rateY)
                    val startX = offsetX.toFloat()
                    if (startX > 0) {
                        canvas.drawLine(startX, (baseLine - height / 2).toFloat(), startX, (baseLine + height / 2).toFloat(), paint)
                    }
                    offsetX += lineSpacing
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initPaint(context: Context) {
        paint = Paint()
        paint.color = context.resources.getColor(R.color.record_wave_pressed_color)
        paint.strokeWidth = 4f
    }

    fun setBuf(buf: List<Int>) {
        // The list is kept as given, and invalidate schedules onDraw.
        bufferData = buf
        invalidate()
    }

    fun setPaintColor(paintBgColor: Int) {
        // The new color shows on the next redraw, since no invalidate is called here.
        paint.color = paintBgColor
    }

    private fun scaleToHeight(dataValue: Int, rateY: Double): Int {
        // Values over 100 are capped. At height 200, a value of 50 gives 50*2.0*1.2 = 120, drawn
        // from y 40 to 160.
        val value = if (dataValue > 100) 100 else dataValue
        return (value * rateY * 1.2).toInt()
    }
}
