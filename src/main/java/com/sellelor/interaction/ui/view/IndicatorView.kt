package com.sellelor.interaction.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The vote dialog's page dots: [setTotal] dots in a row, the [setTarget] one in the enabled colour.
 */
class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var total = 0
    private var target = 0
    private var enableColor = Color.WHITE
    private var disableColor = Color.GRAY

    fun setTotal(total: Int) {
        this.total = total
        invalidate()
    }

    fun setTarget(target: Int) {
        this.target = target
        invalidate()
    }

    fun setEnableColor(color: Int) {
        enableColor = color
        invalidate()
    }

    fun setDisableColor(color: Int) {
        disableColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (total <= 0) return
        val radius = height / 2f
        val gap = radius * 2
        val start = (width - (total * radius * 2 + (total - 1) * gap)) / 2 + radius
        for (i in 0 until total) {
            paint.color = if (i == target) enableColor else disableColor
            canvas.drawCircle(start + i * (radius * 2 + gap), radius, radius, paint)
        }
    }
}
