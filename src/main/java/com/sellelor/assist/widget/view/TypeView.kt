/*
 * Draws a square tool tile for one MarkManager.Type. The tile is a rounded rectangle, filled with
 * the selected color when the view is selected and outlined with a thin normal-color stroke
 * otherwise, with the type's icon bitmap centred on top. onMeasure records the measured size and
 * requests a redraw. onDraw picks the background style and the icon map from View's selected state
 * and the current type. getSelPaint and getNorPaint both reset the style and color of the single
 * shared Paint, so each draw call fetches its paint just before use.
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

// Drawn the images for types
// 绘制类型图像
class TypeView @SuppressLint("Recycle") constructor(context: Context,
                                                    type: MarkManager.Type,
                                                    attrs: AttributeSet?,
                                                    defStyleAttr: Int) : View(context, attrs, defStyleAttr), SkinSupportable {

    /**
     * Reassigning type does not redraw the view by itself; the new icon shows on the next onDraw.
     */
    var type: MarkManager.Type = type

    private val paint = Paint()

    /**
     * These 36dp defaults apply only until onMeasure overwrites them with the measured size.
     */
    private var width = SizeUtils.dp2px(36f).toFloat()
    private var height = SizeUtils.dp2px(36f).toFloat()

    /**
     * Icons are scaled to this square. In a 36dp tile that leaves a 4dp margin on each side: (36 -
     * 28) / 2.
     */
    private var iconSize = SizeUtils.dp2px(28f).toFloat()
    private val cornerRadius = SizeUtils.dp2px(8f).toFloat()
    private val strokeWidth = SizeUtils.dp2px(0.5f).toFloat()

    /**
     * These colors are resolved once, at construction, so they do not follow later skin changes;
     * only the background is reskinned through skinHelper.
     */
    private val selectedColor = ResUtils.getColor(context, R.color.assist_skin_action_width_sel_color)
    private val normalColor = ResUtils.getColor(context, R.color.assist_skin_action_width_nor_color)

    /**
     * Both maps need an entry for every type that is drawn, because onDraw uses !! and a missing
     * type throws a NullPointerException. Both free-hand types share the line icon.
     */
    private val selectedIcons = mutableMapOf(
        MarkManager.Type.FREE_HAND_2D to R.drawable.assist_skin_action_line_icon_sel,
        MarkManager.Type.FREE_HAND_3D to R.drawable.assist_skin_action_line_icon_sel,
        MarkManager.Type.MODEL_3D to R.drawable.assist_skin_action_arrow_icon_sel,
        MarkManager.Type.SQUARE_2D to R.drawable.assist_skin_action_rect_icon_sel,
        MarkManager.Type.CIRCLE_2D to R.drawable.assist_skin_action_circle_icon_sel
    )
    private val normalIcons = mutableMapOf(
        MarkManager.Type.FREE_HAND_2D to R.drawable.assist_skin_action_line_icon_nor,
        MarkManager.Type.FREE_HAND_3D to R.drawable.assist_skin_action_line_icon_nor,
        MarkManager.Type.MODEL_3D to R.drawable.assist_skin_action_arrow_icon_nor,
        MarkManager.Type.SQUARE_2D to R.drawable.assist_skin_action_rect_icon_nor,
        MarkManager.Type.CIRCLE_2D to R.drawable.assist_skin_action_circle_icon_nor
    )

    private var skinHelper: BackgroundTintHelper? = null

    /**
     * Property initializers above have already run when this block executes. The helper reads
     * attrs and defStyleAttr from the primary constructor; the two-argument constructor passes
     * null and 0.
     */
    init {
        skinHelper = BackgroundTintHelper(this).apply {
            loadFromAttributes(attrs, defStyleAttr)
        }
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND
    }

    /**
     * Used to create the tile in code, without XML attributes.
     */
    constructor(context: Context, type: MarkManager.Type) : this(context, type, null, 0)

    /**
     * The drawable must be a BitmapDrawable, or the cast throws ClassCastException. Width and
     * height are scaled separately to iconSize, so a 56x40 source is stretched vertically into a
     * square. A new bitmap is created on each call, which means on each draw.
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
     * Passing getSelPaint switches the shared paint to FILL with the selected color, and it stays
     * that way after this call.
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
     * The resource id is forwarded so that applySkin can reload this background from the current
     * skin.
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

        // Both rectangles are inset by half the stroke width so that a centred 0.5dp stroke stays
        // within the view bounds.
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
            drawIcon(canvas, selectedIcons[type]!!)
        } else {
            // Calling getNorPaint here restores STROKE style. Without it, the paint would still be
            // FILL from the last drawIcon call and the unselected tile would be filled solid.
            canvas.drawRoundRect(
                strokeWidth * 0.5f,
                strokeWidth * 0.5f,
                width - strokeWidth * 0.5f,
                height - strokeWidth * 0.5f,
                cornerRadius,
                cornerRadius,
                getNorPaint()
            )
            drawIcon(canvas, normalIcons[type]!!)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        width = measuredWidth.toFloat()
        height = measuredHeight.toFloat()

        // This forces a redraw with the new size fields, because the rectangle and the icon offset
        // are both computed from them.
        invalidate()
    }

}
