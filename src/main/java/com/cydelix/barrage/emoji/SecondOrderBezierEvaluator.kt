/*
 * Interpolates a point along a quadratic Bézier curve from the start to the end value, bent toward
 * middle.
 */
package com.cydelix.barrage.emoji

import android.animation.TypeEvaluator
import android.graphics.PointF

class SecondOrderBezierEvaluator(private var middle: PointF) : TypeEvaluator<PointF> {
    /**
     * The same instance is returned on every call, so callers must copy it to keep a value.
     */
    private val result = PointF()
    override fun evaluate(fraction: Float, startValue: PointF?, endValue: PointF?): PointF {
        val f = 1 - fraction
        // At fraction 0.5 the weights are 0.25, 0.5 and 0.25 for start, middle and end.
        result.x = (f * f * startValue!!.x
                + 2 * f * fraction * middle.x
                + fraction * fraction * endValue!!.x)
        result.y = (f * f * startValue.y
                + 2 * f * fraction * middle.y
                + fraction * fraction * endValue.y)
        return result
    }
}
