/*
 * Draws and sizes a card by keeping a SRoundRectDrawableWithShadow as the delegate's
 * cardBackground and forwarding the getters and setters to it. initialize must come first, because
 * every later call reaches the drawable through getShadowBackground's cast. initStatic installs a
 * shared helper that paints each corner as either an arc or a square, then draws the edge and
 * center strips. The radius, max elevation and corner-overlap setters rerun updatePadding, so the
 * view's minimum size and shadow padding follow the drawable.
 */
package com.sellelor.common.baselib.widget.scard

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

/**
 * The base implementation of [SCardViewImpl] that draws the card background with
 * [SRoundRectDrawableWithShadow].
 */
class SCardViewBaseImpl : SCardViewImpl {

    /**
     * Reused on every draw by the static helper below, which captures this instance's rect instead
     * of allocating one per call.
     */
    private val mCornerRect = RectF()

    override fun getBackgroundColor(cardView: SCardViewDelegate): ColorStateList {
        // Requires a non-null color on the drawable; `!!` throws otherwise.
        return getShadowBackground(cardView).color!!
    }

    override fun getElevation(cardView: SCardViewDelegate): Float {
        return getShadowBackground(cardView).shadowSize
    }

    override fun getMaxElevation(cardView: SCardViewDelegate): Float {
        return getShadowBackground(cardView).maxShadowSize
    }

    override fun getMinWidth(cardView: SCardViewDelegate): Float {
        return getShadowBackground(cardView).minWidth
    }

    override fun getMinHeight(cardView: SCardViewDelegate): Float {
        return getShadowBackground(cardView).minHeight
    }

    override fun getRadius(cardView: SCardViewDelegate): Float {
        return getShadowBackground(cardView).cornerRadius
    }

    override fun initStatic() {
        // Stored in a static field of the drawable class, so the helper is shared rather than held
        // per card.
        SRoundRectDrawableWithShadow.sRoundRectHelper =
                object : SRoundRectDrawableWithShadow.RoundRectHelper {
                    override fun drawRoundRect(canvas: Canvas, bounds: RectF,
                            cornerRadius: Float, cornerVisibility: Int, paint: Paint) {
                        // A square drawn from edgeShadowTop to the origin fills the same quadrant
                        // as the 180° to 270° arc, which gives a sharp corner instead of a rounded
                        // one.
                        val edgeShadowTop = -(cornerRadius + .5f)
                        val inset = cornerRadius + .5f
                        // Radius 8 on 100x60 bounds gives inset 8.5, innerBounds 83 and
                        // verticalBounds 43, so steps of 83, 43 and 83 from (8.5, 8.5) reach each
                        // corner's center in turn.
                        val innerBounds = bounds.width() - cornerRadius * 2 - 1
                        val verticalBounds = bounds.height() - cornerRadius * 2 - 1
                        // Below radius 1 only the center rect is drawn.
                        if (cornerRadius >= 1f) {
                            val rectSize = cornerRadius + .5f
                            // Kotlin's indexed set calls RectF.set, making a square of half-size
                            // rectSize centered on the origin.
                            mCornerRect[-rectSize, -rectSize, rectSize] = rectSize
                            // Saved so the translate and rotate steps are undone before the strips
                            // are drawn in plain coordinates.
                            val saved = canvas.save()
                            canvas.translate(bounds.left + inset, bounds.top + inset)
                            // The top-left corner comes first; values 1, 3 and 5 square it.
                            if (cornerVisibility == 1 || cornerVisibility == 3 || cornerVisibility == 5) {
                                canvas.drawRect(edgeShadowTop, edgeShadowTop, 0f, 0f, paint)
                            } else {
                                canvas.drawArc(mCornerRect, 180f, 90f, true, paint)
                            }
                            // The clockwise 90° turn points the same local quadrant outward at the
                            // top-right corner; values 2, 3 and 6 square it.
                            canvas.translate(innerBounds, 0f)
                            canvas.rotate(90f)
                            if (cornerVisibility == 2 || cornerVisibility == 3 || cornerVisibility == 6) {
                                canvas.drawRect(edgeShadowTop, edgeShadowTop, 0f, 0f, paint)
                            } else {
                                canvas.drawArc(mCornerRect, 180f, 90f, true, paint)
                            }
                            // Local x now runs down the right edge to the bottom-right corner;
                            // values 2, 4 and 5 square it.
                            canvas.translate(verticalBounds, 0f)
                            canvas.rotate(90f)
                            if (cornerVisibility == 2 || cornerVisibility == 4 || cornerVisibility == 5) {
                                canvas.drawRect(edgeShadowTop, edgeShadowTop, 0f, 0f, paint)
                            } else {
                                canvas.drawArc(mCornerRect, 180f, 90f, true, paint)
                            }
                            // This reaches the bottom-left corner, which values 1, 4 and 6 square.
                            // So 3 squares both top corners, 4 squares both bottom corners, and 0
                            // rounds all four.
                            canvas.translate(innerBounds, 0f)
                            canvas.rotate(90f)
                            if (cornerVisibility == 1 || cornerVisibility == 4 || cornerVisibility == 6) {
                                canvas.drawRect(edgeShadowTop, edgeShadowTop, 0f, 0f, paint)
                            } else {
                                canvas.drawArc(mCornerRect, 180f, 90f, true, paint)
                            }
                            canvas.restoreToCount(saved)
                            //draw top and bottom pieces
                            canvas.drawRect(bounds.left + inset - 1f, bounds.top,
                                    bounds.right - inset + 1f, bounds.top + inset, paint)
                            // Both strips reach 1 past the corner centers on each side, so they
                            // overlap the corner pieces.
                            canvas.drawRect(bounds.left + inset - 1f, bounds.bottom - inset,
                                    bounds.right - inset + 1f, bounds.bottom, paint)
                        }
                        // center
                        canvas.drawRect(bounds.left, bounds.top + cornerRadius,
                                bounds.right, bounds.bottom - cornerRadius, paint)
                    }
                }
    }

    override fun initialize(cardView: SCardViewDelegate, context: Context,
            backgroundColor: ColorStateList, radius: Float,
            elevation: Float, maxElevation: Float,
            direction: Int, cornerVisibility: Int, startColor: Int, endColor: Int) {
        val background = createBackground(cardView, context, backgroundColor,
                radius, elevation, maxElevation,
                direction, cornerVisibility,
                startColor, endColor)
        // Copied before updatePadding reads the drawable's padding, the same order
        // onPreventCornerOverlapChanged uses.
        background.addPaddingForCorners = cardView.preventCornerOverlap
        cardView.cardBackground = background

        updatePadding(cardView)
    }

    private fun createBackground(
        cardView: SCardViewDelegate,
        context: Context,
        backgroundColor: ColorStateList,
        radius: Float, elevation: Float,
        maxElevation: Float, direction: Int,
        cornerVisibility: Int, startColor: Int, endColor: Int): SRoundRectDrawableWithShadow {
        return SRoundRectDrawableWithShadow(cardView, context.resources, backgroundColor,
                radius, elevation,
                maxElevation, direction, cornerVisibility, startColor, endColor)
    }

    override fun getShadowBackground(cardView: SCardViewDelegate): SRoundRectDrawableWithShadow {
        // Throws ClassCastException unless cardBackground holds the drawable that initialize set.
        return cardView.cardBackground as SRoundRectDrawableWithShadow
    }

    override fun onCompatPaddingChanged(cardView: SCardViewDelegate) {
        // NO OP
    }

    override fun onPreventCornerOverlapChanged(cardView: SCardViewDelegate) {
        getShadowBackground(cardView).addPaddingForCorners = cardView.preventCornerOverlap
        updatePadding(cardView)
    }

    override fun setBackgroundColor(cardView: SCardViewDelegate,
            color: ColorStateList?) {
        getShadowBackground(cardView).color = color
    }

    override fun setColors(cardView: SCardViewDelegate, backgroundColor: Int,
            shadowStartColor: Int, shadowEndColor: Int) {
        getShadowBackground(cardView).setColors(backgroundColor, shadowStartColor, shadowEndColor)
    }

    override fun setElevation(cardView: SCardViewDelegate, elevation: Float) {
        // Unlike the radius and max elevation setters, this leaves the padding as it was last
        // computed.
        getShadowBackground(cardView).shadowSize = elevation
    }

    override fun setMaxElevation(cardView: SCardViewDelegate,
            maxElevation: Float) {
        getShadowBackground(cardView).maxShadowSize = maxElevation
        updatePadding(cardView)
    }

    override fun setRadius(cardView: SCardViewDelegate, radius: Float) {
        getShadowBackground(cardView).cornerRadius = radius
        updatePadding(cardView)
    }

    override fun setShadowColor(cardView: SCardViewDelegate, startColor: Int, endColor: Int) {
        getShadowBackground(cardView).setShadowColor(startColor, endColor)
    }

    override fun updatePadding(cardView: SCardViewDelegate) {
        // Rounds the minimum sizes up, so 20.2 becomes 21, and passes the drawable's shadow and
        // corner padding to the delegate.
        val shadowPadding: Rect = Rect()
        getShadowBackground(cardView).getMaxShadowAndCornerPadding(shadowPadding)
        cardView.setMinWidthHeightInternal(Math.ceil(getMinWidth(cardView).toDouble()).toInt(),
                Math.ceil(getMinHeight(cardView).toDouble()).toInt())
        cardView.setShadowPadding(shadowPadding.left,
                shadowPadding.top,
                shadowPadding.right,
                shadowPadding.bottom)
    }
}
