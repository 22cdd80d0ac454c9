/*
 * Shows a spinner: a 270-degree arc stroked with a sweep gradient, while a RotateAnimation turns
 * the whole view about its centre. startAngle stays 0, so all motion comes from the animation that
 * startLoading starts and stopLoading clears. onMeasure sizes the arc, the stroke and the gradient
 * from the measured width.
 */
package com.sellelor.assist.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

class LoadingView : View {
    private val paint = Paint()

    //画布大小
    private var size = 100f
    private var startAngle = 0
    private var strokeWidth = 15f;
    /**
     * Public, but a new array reaches the paint only when onMeasure rebuilds the shader.
     */
    var colors = intArrayOf(
        Color.parseColor("#7EA9FD"),
        Color.parseColor("#E4EDFE"),
        Color.parseColor("#7EA9FD")
    )
    private val animation: RotateAnimation = RotateAnimation(
        0f, 360f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 1200L
        interpolator = LinearInterpolator()
        repeatCount = Animation.INFINITE
        repeatMode = Animation.RESTART
    }

    constructor(context: Context?, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    @SuppressLint("Recycle")
    constructor(
        context: Context?,
        attributeSet: AttributeSet?,
        defStyleRes: Int
    ) : super(context, attributeSet, defStyleRes) {
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
        paint.color = Color.parseColor("#FF6666")
        // Shader is first built with the initial size of 100 and rebuilt on measure; first and
        // last colors match, so the sweep has no seam.
        paint.shader = SweepGradient(size * 0.5f, size * 0.5f, colors, null)
    }

    /**
     * Posting puts the change on the view's message queue, so these can be called from any thread
     * and run once that queue reaches them.
     */
    fun startLoading() {
        post {
            startAnimation(animation)
        }
    }

    fun stopLoading() {
        post {
            clearAnimation()
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Bounds are inset by a full stroke width on each side; with size 200 the stroke is 26 and
        // the arc spans 26 to 174.
        canvas.drawArc(
            strokeWidth, strokeWidth,
            size - strokeWidth, size - strokeWidth,
            0 + startAngle.toFloat(), 270f, false,
            paint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the width is read, so the arc assumes a square view; a zero width falls back to 100
        // so the stroke and gradient still have a size.
        size = this.measuredWidth.toFloat()
        if (size == 0f) {
            size = 100f
        }
        strokeWidth = size * 0.13f
        paint.strokeWidth = strokeWidth
        paint.shader = SweepGradient(size * 0.5f, size * 0.5f, colors, null)
    }
}
