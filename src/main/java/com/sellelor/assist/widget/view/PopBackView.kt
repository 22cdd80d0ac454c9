/*
 * Paints a popup bubble: a rounded body with a downward triangular pointer on its bottom edge,
 * filled with one colour resource and shadowed in another. onMeasure records width and height, and
 * onDraw builds one closed Path clockwise from the top-left, using cornerRect for each corner arc
 * and trianglePositionX for the pointer tip. Every edge is inset by radius, leaving room for the
 * shadow, whose blur is also radius. setTrianglePositionX moves the tip and redraws.
 */
package com.sellelor.assist.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.sellelor.assist.R
import com.sellelor.common.utils.ResUtils
import skin.support.widget.SkinCompatBackgroundHelper as BackgroundTintHelper
import skin.SkinManager
import skin.SkinSupportable
import kotlin.math.abs
import kotlin.math.sin

class PopBackView : View, SkinSupportable {
    private val paint = Paint()

    //画布尺寸
    private var width = 0f
    private var height = 0f
    private var bottomY = 0f;

    private val radius = SizeUtils.dp2px(2f).toFloat()
    private val arrowOffset = SizeUtils.dp2px(10f)
    private val arrowSize = arrowOffset * 2
    private val arrowHeight = SizeUtils.dp2px(10f)
    /**
     * Side of a slope at 30 degrees that rises arrowHeight: arrowHeight / sin(30°) is 2 ×
     * arrowHeight, so the pointer's half base equals arrowHeight; with arrowHeight 30 px the base
     * runs from x − 30 to x + 30.
     */
    private val arrowSideLength = abs(arrowHeight / sin((Math.PI / 6))).toFloat()

    /**
     * X of the pointer tip in view pixels, used as given.
     */
    private var trianglePositionX = SizeUtils.dp2px(40f).toFloat()

    //用于背景动态设置
    private var tintHelper: BackgroundTintHelper = BackgroundTintHelper(this)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    @SuppressLint("Recycle")
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleRes: Int
    ) : super(context, attributeSet, defStyleRes) {
        tintHelper.loadFromAttributes(attributeSet, defStyleRes)
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.FILL
        paint.color = ResUtils.getColor(context, R.color.assist_skin_action_pop_color)
        paint.setShadowLayer(radius, 0f, 0f, ResUtils.getColor(context, R.color.gnet_skin_grayColor))
        // A software layer is used so that the shadow set on this paint is drawn around the path.
        setLayerType(LAYER_TYPE_SOFTWARE, paint);
    }

    override fun applySkin() {
        tintHelper?.applySkin()
    }

    override fun isSkinSupportable(): Boolean {
        return SkinManager.isSkinSupportable2(context)
    }

    enum class Location {
        TL, TR, BL, BR
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Must be set before any cornerRect call, because the bottom corner boxes are built from
        // it; it leaves arrowHeight for the pointer and radius for the shadow below the body.
        bottomY = height - arrowHeight - radius
        val path = Path()
        path.moveTo(0 + radius - arrowOffset, radius) // 左上角圆角左侧
        path.lineTo(width - radius - arrowOffset, radius) // 右上角圆角左侧
        //绘制右上角的圆角
        path.arcTo(cornerRect(Location.TR), -90f, 90f) // 右上角圆角右侧
        path.lineTo(width - radius, bottomY - arrowOffset) // 右下角圆角顶部
        //绘制右下角的圆角
        path.arcTo(cornerRect(Location.BR), 0f, 90f) // 右下角圆角左侧

        // Pointer: the right base point, then the tip arrowHeight below the body edge, then the
        // left base point, all measured from trianglePositionX.
        path.lineTo(trianglePositionX + arrowSideLength * 0.5f, bottomY)
        path.lineTo(trianglePositionX, bottomY + arrowHeight) // 倒三角形
        path.lineTo(trianglePositionX - arrowSideLength * 0.5f, bottomY)

        path.lineTo(radius + arrowOffset, bottomY) // 左下角圆角右侧
        //绘制左下角的圆角
        path.arcTo(cornerRect(Location.BL), 90f, 90f) // 左下角圆角顶部
        path.lineTo(radius, arrowOffset + radius) // 左上角圆角底部
        //绘制左上角的圆角
        path.arcTo(cornerRect(Location.TL), 180f, 90f) // 左上角圆角顶部
        canvas.drawPath(path, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        width = this.measuredWidth.toFloat()
        height = this.measuredHeight.toFloat()
    }

    /**
     * Each corner box is arrowSize wide, so the rounded corners have a radius of arrowOffset, not
     * radius; arcTo joins the preceding line to the start of the arc.
     */
    private fun cornerRect(location: Location): RectF {
        return when (location) {
            Location.TL -> {
                RectF(radius, radius, arrowSize + radius, arrowSize + radius)
            }

            Location.TR -> {
                RectF(width - arrowSize - radius, radius, width - radius, arrowSize + radius)
            }

            Location.BL -> {
                RectF(radius, bottomY - arrowSize, arrowSize + radius, bottomY)
            }

            Location.BR -> {
                RectF(
                    width - arrowSize - radius,
                    bottomY - arrowSize,
                    width - radius,
                    bottomY
                )
            }
        }
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        tintHelper?.setBackgroundResId(resId)
    }

    fun setTrianglePositionX(x: Float) {
        trianglePositionX = x
        invalidate()
    }
}
