/*
 * Draws a filled speech bubble with a downward triangular arrow centred on its bottom edge, then
 * outlines the same shape in a border color. onMeasure stores the measured size in width and
 * height. onDraw derives the arrow position and the bubble's bottom edge from that size, then
 * calls drawBubble twice: once with a fill paint and once with a stroke paint. drawBubble builds
 * the outline as a Path of straight edges joined by quarter arcs whose bounds come from
 * cornerRect. cornerRect reads width and bottomEdge, so it is only valid after onDraw has set
 * them.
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
import kotlin.math.abs
import kotlin.math.sin

class PopBackViewDark @SuppressLint("Recycle") @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    /**
     * Every edge of the bubble is pulled in by inset plus strokeWidth so the outline stroke, which
     * straddles the path, is not clipped at the view bounds.
     */
    private val inset = SizeUtils.dp2px(0f).toFloat()
    private val radius = SizeUtils.dp2px(6f)
    private val diameter = radius * 2

    private val strokeWidth = SizeUtils.dp2px(1.2f).toFloat()

    /**
     * arrowHeight is how far the arrow tip reaches below bottomEdge. The next value is arrowHeight
     * divided by sin 30°, i.e. twice arrowHeight. drawBubble uses half of it, so each base corner
     * sits arrowHeight to the left or right of arrowX; for a 10dp arrow that is 10dp on each side.
     */
    private val arrowHeight = SizeUtils.dp2px(10f)
    // 0.5235987755982988 is 30 degrees in radians
    private val arrowHalfWidth = abs(arrowHeight / sin(0.5235987755982988)).toFloat()

    /**
     * The 40dp start value is replaced with the horizontal centre in onDraw before every
     * drawBubble call, so the arrow is always centred.
     */
    private var arrowX = SizeUtils.dp2px(40f).toFloat()

    private var width: Float = 0f
    private var height: Float = 0f

    /**
     * This is the y of the bubble's straight bottom edge, set in onDraw so that the arrow fits
     * below it inside the view.
     */
    private var bottomEdge: Float = 0f

    init {
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.SQUARE
        paint.style = Paint.Style.FILL
        // This 1dp width is replaced by strokeWidth in onDraw before anything is drawn.
        paint.strokeWidth = SizeUtils.dp2px(1f).toFloat()
        paint.color = ResUtils.getColor(context, R.color.assist_skin_action_pop_color_dark)
    }

    enum class Location {
        TL, TR, BL, BR
    }

    /**
     * Returns the bounds of one corner's quarter arc: a box about diameter wide at that corner,
     * shrunk by strokeWidth on the sides that face the view edges. The bottom corners sit on
     * bottomEdge rather than on the view height, which leaves the arrow area below the rounded
     * body.
     */
    private fun cornerRect(location: Location): RectF {
        return when (location) {
            Location.TL -> {
                RectF(
                    inset + strokeWidth, inset + strokeWidth,
                    0 + diameter + inset - strokeWidth, 0 + diameter + inset - strokeWidth
                )
            }
            Location.TR -> {
                RectF(
                    width - diameter - inset + strokeWidth, 0 + inset + strokeWidth,
                    width - inset - strokeWidth, 0 + diameter + inset - strokeWidth
                )
            }
            Location.BL -> {
                RectF(
                    inset + strokeWidth, bottomEdge - diameter + strokeWidth,
                    0 + diameter + inset - strokeWidth, bottomEdge - strokeWidth
                )
            }
            Location.BR -> {
                RectF(
                    width - diameter - inset + strokeWidth, bottomEdge - diameter + strokeWidth,
                    width - inset - strokeWidth, bottomEdge - strokeWidth
                )
            }
        }
    }

    // Rounded rectangle with a downward arrow at arrowX on the bottom edge
    private fun drawBubble(canvas: Canvas) {
        val path = Path()
        // The outline runs clockwise: top edge, TR arc from -90° sweeping 90°, right edge, BR arc,
        // then the bottom edge broken by the arrow.
        path.moveTo(0 + inset + radius + strokeWidth, 0 + inset + strokeWidth)
        path.lineTo(width - inset - radius - strokeWidth, 0 + inset + strokeWidth)
        path.arcTo(cornerRect(Location.TR), -90f, 90f)

        path.lineTo(width - inset - strokeWidth, bottomEdge - radius - strokeWidth)
        path.arcTo(cornerRect(Location.BR), 0f, 90f)

        // Right base point, then the tip arrowHeight below bottomEdge, then the left base point;
        // both base points lie on the bottom edge line.
        path.lineTo(arrowX + arrowHalfWidth * 0.5f, bottomEdge - strokeWidth)
        path.lineTo(arrowX, bottomEdge + arrowHeight)
        path.lineTo(arrowX - arrowHalfWidth * 0.5f, bottomEdge - strokeWidth)

        path.lineTo(inset + radius + strokeWidth, bottomEdge - strokeWidth)
        path.arcTo(cornerRect(Location.BL), 90f, 90f)

        path.lineTo(inset + strokeWidth, 0 + inset + radius + strokeWidth)
        // The path is never closed explicitly; filling closes the contour between this arc's end
        // and the starting point.
        path.arcTo(cornerRect(Location.TL), 180f, 90f)

        canvas.drawPath(path, paint)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With height 60, arrowHeight 30, strokeWidth 4 and inset 0, bottomEdge is 26. The tip at
        // bottomEdge + arrowHeight then lands at 56, strokeWidth short of the view bottom.
        arrowX = width * 0.5f
        bottomEdge = height - arrowHeight - inset - strokeWidth

        // The fill pass runs first so that the stroke pass paints the border over its edge. Both
        // colors are looked up from resources on each draw.
        paint.style = Paint.Style.FILL
        paint.strokeWidth = strokeWidth
        paint.color = ResUtils.getColor(context, R.color.assist_skin_action_pop_color_dark)
        drawBubble(canvas)

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = ResUtils.getColor(context, R.color.assist_skin_action_pop_color_board_dark)
        drawBubble(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Drawing reads these fields rather than getWidth(), and they stay 0 until the first
        // measure pass.
        width = measuredWidth.toFloat()
        height = measuredHeight.toFloat()
    }

}
