/*
 * Draws a square tile for one MarkManager.Width stroke-thickness choice. When the view is
 * selected, the tile is a rounded rectangle filled with the selected color; otherwise it is a
 * 0.5dp outline in the normal color. In both cases the width's icon is centred on top, scaled to
 * iconSize. onMeasure stores the measured size that onDraw uses for the rectangle and the icon
 * offset. A single Paint is reused, with getSelPaint and getNorPaint reassigning its style and
 * color each time they are called. The background follows skin changes through
 * SkinCompatBackgroundHelper, fed by setBackgroundResource and applySkin.
 */
package com.sellelor.assist.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import com.`as`.rainbow.MarkManager
import com.blankj.utilcode.util.SizeUtils
import com.sellelor.assist.R
import com.sellelor.common.utils.ResUtils
import skin.support.widget.SkinCompatBackgroundHelper as BackgroundTintHelper
import skin.SkinManager
import skin.SkinSupportable

// Drawn the images for widths
// 绘制宽度图像
class WidthView @SuppressLint("Recycle") constructor(context: Context,
                                                     widthType: MarkManager.Width,
                                                     attrs: AttributeSet?,
                                                     defStyleAttr: Int) : View(context, attrs, defStyleAttr), SkinSupportable {

    /**
     * Changing widthType does not invalidate the view; the new icon appears only on the next
     * onDraw.
     */
    var widthType: MarkManager.Width = widthType

    private val paint = Paint()

    /**
     * These 36dp sizes are defaults that onMeasure replaces with the measured size.
     */
    private var width = SizeUtils.dp2px(36f).toFloat()
    private var height = SizeUtils.dp2px(36f).toFloat()

    /**
     * With a 36dp tile and a 28dp icon, drawIcon offsets the icon by (36 - 28) / 2 = 4dp on each
     * axis.
     */
    private var iconSize = SizeUtils.dp2px(28f).toFloat()
    private val cornerRadius = SizeUtils.dp2px(8f).toFloat()
    private val strokeWidth = SizeUtils.dp2px(0.5f).toFloat()

    /**
     * Both colors are read once, when the view is built, so later skin changes leave them as they
     * were.
     */
    private val selectedColor = ResUtils.getColor(context, R.color.assist_skin_action_width_sel_color)
    private val normalColor = ResUtils.getColor(context,  R.color.assist_skin_action_width_nor_color)

    /**
     * Each of SMALL, MEDIUM and BIG maps to its own selected and normal icon. onDraw dereferences
     * the lookup with !!, so any other width value throws a NullPointerException.
     */
    private val selectedIcons = mutableMapOf(
        MarkManager.Width.SMALL to R.drawable.assist_skin_action_line_small_icon_sel,
        MarkManager.Width.MEDIUM to R.drawable.assist_skin_action_line_mid_icon_sel,
        MarkManager.Width.BIG to R.drawable.assist_skin_action_line_big_icon_sel
    )
    private val normalIcons = mutableMapOf(
        MarkManager.Width.SMALL to R.drawable.assist_skin_action_line_small_icon_nor,
        MarkManager.Width.MEDIUM to R.drawable.assist_skin_action_line_mid_icon_nor,
        MarkManager.Width.BIG to R.drawable.assist_skin_action_line_big_icon_nor
    )

    private var skinHelper: BackgroundTintHelper? = null

    /**
     * The helper loads background attributes from the primary constructor's attrs and
     * defStyleAttr; the code-only constructor supplies null and 0.
     */
    init {
        skinHelper = BackgroundTintHelper(this).apply {
            loadFromAttributes(attrs, defStyleAttr)
        }
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND
    }

    constructor(context: Context, widthType: MarkManager.Width) : this(context, widthType, null, 0)

    /**
     * The cast throws ClassCastException for a drawable that is not a BitmapDrawable. Scaling uses
     * separate factors per axis, so a non-square source is distorted into an iconSize square. The
     * scaled copy is allocated anew on every draw.
     */
    private fun loadIcon(iconId: Int): Bitmap {
        val drawable = ResUtils.getDrawable(context, iconId) as BitmapDrawable
        val bitmap = drawable.bitmap

        val scaleX = iconSize / bitmap.width
        val scaleY = iconSize / bitmap.height

        val matrix = Matrix().apply {
            postScale(scaleX, scaleY)
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * getSelPaint leaves the shared paint in FILL mode after the bitmap is drawn.
     */
    private fun drawIcon(canvas: Canvas, iconId: Int) {
        val bitmap = loadIcon(iconId)
        canvas.drawBitmap(bitmap, (width - iconSize) * 0.5f, (height - iconSize) * 0.5f, getSelPaint())
    }

    private fun getNorPaint(): Paint {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = normalColor

        return paint
    }

    private fun getSelPaint(): Paint {
        paint.style = Paint.Style.FILL
        paint.color = selectedColor

        return paint
    }

    /**
     * Forwarding the id lets the skin helper reapply this background when the skin changes.
     */
    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        skinHelper?.setBackgroundResId(resId)
    }

    override fun applySkin() {
        skinHelper?.applySkin()
    }

    override fun isSkinSupportable(): Boolean {
        return SkinManager.isSkinSupportable2(context)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The rectangle is inset by half the stroke width so that the 0.5dp outline, centred on
        // the path, is not clipped.
        if (isSelected) {
            canvas.drawRoundRect(
                strokeWidth * 0.5f,
                strokeWidth * 0.5f,
                width - strokeWidth * 0.5f,
                height - strokeWidth * 0.5f,
                cornerRadius,
                cornerRadius,
                getSelPaint()
            )
            drawIcon(canvas, selectedIcons[widthType]!!)
        } else {
            // Fetching getNorPaint immediately before this call matters, because drawIcon on the
            // previous frame left the paint in FILL mode.
            canvas.drawRoundRect(
                strokeWidth * 0.5f,
                strokeWidth * 0.5f,
                width - strokeWidth * 0.5f,
                height - strokeWidth * 0.5f,
                cornerRadius,
                cornerRadius,
                getNorPaint()
            )
            drawIcon(canvas, normalIcons[widthType]!!)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        width = measuredWidth.toFloat()
        height = measuredHeight.toFloat()

        // This triggers a redraw so that the rectangle and icon use the newly measured width and
        // height.
        invalidate()
    }

}
