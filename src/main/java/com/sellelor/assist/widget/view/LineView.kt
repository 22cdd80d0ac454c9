/*
 * Draws a small rounded bar filled with one colour picked by index from the feature-name strings
 * of RainbowEngine, each read as a hex colour after a '#' prefix. The bar covers the whole
 * measured area, and setColorIndex recolours the shared paint and redraws.
 */
package com.sellelor.assist.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.`as`.rainbow.RainbowEngine
import com.blankj.utilcode.util.SizeUtils

class LineView : View {
    private val paint = Paint()

    //画布大小
    private var width = SizeUtils.dp2px(5f).toFloat()
    private var height = SizeUtils.dp2px(21.5f).toFloat()

    private var colorIndex = 0
    /**
     * Fetched once, when the view is built.
     */
    private var colors = RainbowEngine.getInstance().featureNames

    constructor(context: Context?, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        defStyleRes = 0
    )

    @SuppressLint("Recycle")
    constructor(
        context: Context?,
        attributeSet: AttributeSet?,
        defStyleRes: Int
    ) : super(context, attributeSet, defStyleRes) {
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#FF6666")
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //绘制颜色
        val cornerRadius = SizeUtils.dp2px(1.5f).toFloat()
        // Fills the whole view; width and height hold the SizeUtils.dp2px defaults until the first measure.
        canvas.drawRoundRect(
            0f, 0f,
            width, height,
            cornerRadius, cornerRadius,
            paint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Stores the measured size so that onDraw fills the exact bounds; invalidate then redraws
        // with it.
        width = this.measuredWidth.toFloat()
        height = this.measuredHeight.toFloat()
        invalidate()
    }

    fun setColorIndex(colorIndex: Int) {
        this.colorIndex = colorIndex
        // Indices past the end are ignored and keep the previous colour; an entry of the form
        // RRGGBB becomes #RRGGBB before parsing.
        if (colors.size > colorIndex) {
            paint.color = Color.parseColor("#" + colors[colorIndex])
            invalidate()
        }
    }
}
