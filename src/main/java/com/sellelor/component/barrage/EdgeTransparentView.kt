package com.sellelor.component.barrage

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container that fades its content out towards the top edge while enabled (the barrage list
 * once it is longer than the view).
 */
class EdgeTransparentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var transparent = false

    private val edgeHeight = 40f * context.resources.displayMetrics.density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    fun isTransparent(): Boolean = transparent

    fun setTransparentEnable(enable: Boolean) {
        if (transparent != enable) {
            transparent = enable
            invalidate()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (!transparent || width == 0 || height == 0) {
            super.dispatchDraw(canvas)
            return
        }
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas)
        paint.shader = LinearGradient(0f, 0f, 0f, edgeHeight, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, width.toFloat(), edgeHeight, paint)
        canvas.restoreToCount(layer)
    }
}
