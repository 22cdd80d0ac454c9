/*
 * Evaluates a quadratic Bézier curve from start, pulled toward middle, to end for a PointF
 * animation. For example, start (0,0), middle (50,100) and end (100,0) at time 0.5 give (50,50).
 */
package com.sellelor.sdk.live.room.component.praise

import android.animation.TypeEvaluator
import android.graphics.PointF

/**
 * 二阶贝塞尔曲线
 * P1是中间点，P0是起点，P2是终点
 */
class SecondOrderBezierEvaluator(middle: PointF) :TypeEvaluator<PointF> {

    /**
     * The same PointF is returned by every call, so a caller that keeps a point must copy it.
     */
    private val result = PointF()

    private lateinit var middle: PointF

    init {
        this.middle = middle
    }

    override fun evaluate(time: Float, start: PointF?, end: PointF?): PointF {
        //代入公式计算
        result.x = (1-time)*(1-time)*start!!.x + 2*time*(1-time)*middle.x + time*time*end!!.x
        result.y = (1-time)*(1-time)*start.y + 2*time*(1-time)*middle.y + time*time*end.y
        return result
    }
}
