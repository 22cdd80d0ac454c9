/*
 * Draws a colour swatch: a filled rounded rectangle inset by padding, a thin border over it and,
 * while the view is selected, an outer rounded ring. One Paint is reused for all three passes, and
 * paintFor reconfigures it each time, so each returned Paint must be consumed by its draw call
 * before the next paintFor call. The fill colour comes from setColor, or from setColorIndex
 * looking it up in the colors list, and the drawing size follows the last measure. Background
 * resources go through the skin helper so skin changes can reapply them.
 */
package com.sellelor.assist.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import skin.support.widget.SkinCompatBackgroundHelper as BackgroundTintHelper
import skin.SkinManager
import skin.SkinSupportable

class ColorView : View, SkinSupportable {
    enum class PAINT {
        SEL, BORDER, RECT
    }

    private val paint = Paint()

    //画布大小
    private var width = SizeUtils.dp2px(28f).toFloat()
    private var height = SizeUtils.dp2px(28f).toFloat()
    private val radius = SizeUtils.dp2px(4f).toFloat()
    private val padding = SizeUtils.dp2px(4f).toFloat()
    private val selectedColor = Color.parseColor("#4F8BFF")
    private val borderColor = Color.parseColor("#22000000")
    private var rectColor = Color.parseColor("#4F8BFF")
    private var colorIndex = 0
    private var colors = listOf("#FF6666")
    private var tintHelper: BackgroundTintHelper = BackgroundTintHelper(this)

    //获取画笔
    private fun paintFor(type: PAINT): Paint {
        //自定义paint
        when (type) {
            PAINT.SEL -> {
                paint.style = Paint.Style.STROKE
                paint.color = selectedColor
                paint.strokeWidth = SizeUtils.dp2px(1.5f).toFloat()
            }

            PAINT.RECT -> {
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.color = rectColor
                paint.strokeWidth = 0f
            }

            // The border tint is chosen on every draw from the night-skin state, so a skin switch
            // changes it at the next redraw with no other update.
            PAINT.BORDER -> {
                paint.style = Paint.Style.STROKE
                paint.color = Color.parseColor(if (SkinManager.isNightSkin()) "#1AFFFFFF" else "#1A000000")
                paint.strokeWidth = SizeUtils.dp2px(1.5f).toFloat()
            }
        }

        return paint
    }

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    @SuppressLint("Recycle")
    constructor(
        context: Context?,
        attributeSet: AttributeSet?,
        defStyleRes: Int
    ) : super(context, attributeSet, defStyleRes) {
        tintHelper.loadFromAttributes(attributeSet, defStyleRes)
        // Anti-aliasing and the round cap persist across every pass because paintFor never resets
        // them.
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.STROKE
        paint.color = Color.parseColor("#FF6666")
    }

    override fun applySkin() {
        tintHelper?.applySkin()
    }

    override fun isSkinSupportable(): Boolean {
        return SkinManager.isSkinSupportable2(context)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // Order matters: the ring goes first, then the fill, then the border stroked over the
        // fill's edge so that it stays visible.
        super.onDraw(canvas)
        // The ring is inset by SizeUtils.dp2px(1f) so its 1.5-wide stroke, centered on the edge, stays
        // inside the view; its corner radius is 1.5 × radius so it curves around the swatch.
        if (isSelected) {
            //绘制选择标识
            canvas.drawRoundRect(
                0f + SizeUtils.dp2px(1f),
                0f + SizeUtils.dp2px(1f),
                width - SizeUtils.dp2px(1f),
                height - SizeUtils.dp2px(1f),
                radius * 1.5f,
                radius * 1.5f,
                paintFor(PAINT.SEL)
            )
        }
        //绘制颜色
        canvas.drawRoundRect(
            0f + padding,
            0f + padding,
            width - padding,
            height - padding,
            radius,
            radius,
            paintFor(PAINT.RECT)
        )
        //绘制边框
        canvas.drawRoundRect(
            0f + padding,
            0f + padding,
            width - padding,
            height - padding,
            radius,
            radius,
            paintFor(PAINT.BORDER)
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Measured size replaces the SizeUtils.dp2px(28f) defaults, which hold only before the first
        // measure.
        width = this.measuredWidth.toFloat()
        height = this.measuredHeight.toFloat()
        invalidate()
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        tintHelper?.setBackgroundResId(resId)
    }

    /**
     * Only stores the parsed colour, which shows at the next redraw; Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    fun setColor(color: String) {
        this.rectColor = Color.parseColor(color)
    }

    fun setColorIndex(colorIndex: Int) {
        this.colorIndex = colorIndex
        // Out-of-range indices keep the current fill: with the single-entry colors list, index 0
        // picks that entry, while index 1 or -1 leaves rectColor as it was, though the view still
        // redraws.
        colors.getOrNull(colorIndex)?.let { rectColor = Color.parseColor(it) }
        invalidate()
    }
}
