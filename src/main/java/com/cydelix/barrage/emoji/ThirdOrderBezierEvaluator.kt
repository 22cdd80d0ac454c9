package com.cydelix.barrage.emoji

import android.animation.TypeEvaluator
import android.graphics.PointF

/**
 * Cubic Bezier path between the animated start and end points through two control points; the
 * praise hearts float up along it.
 */
class ThirdOrderBezierEvaluator(private val control1: PointF, private val control2: PointF) : TypeEvaluator<PointF> {
    private val result = PointF()

    override fun evaluate(fraction: Float, startValue: PointF?, endValue: PointF?): PointF {
        val f = 1 - fraction
        result.x = (f * f * f * startValue!!.x
                + 3 * f * f * fraction * control1.x
                + 3 * f * fraction * fraction * control2.x
                + fraction * fraction * fraction * endValue!!.x)
        result.y = (f * f * f * startValue.y
                + 3 * f * f * fraction * control1.y
                + 3 * f * fraction * fraction * control2.y
                + fraction * fraction * fraction * endValue.y)
        // The same PointF is reused on every call, so callers must copy it to keep it.
        return result
    }
}
