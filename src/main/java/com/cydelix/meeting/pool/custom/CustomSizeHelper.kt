/*
 * Scales coordinates from the custom layout's original canvas to the real on-screen size. Both
 * sizes are kept as process-wide singleton state, and updateCanvasSize must set them before the
 * getters return non-zero values.
 */
package com.cydelix.meeting.pool.custom

import com.sellelor.common.utils.LogUtil

object CustomSizeHelper {

    private const val TAG = "CustomSizeHelper"

    var realWidth: Int = 0

    var realHeight: Int = 0

    private var canvasWidth: Int = 0

    private var canvasHeight: Int = 0

    fun updateCanvasSize(width: Int, height: Int, originWidth: Int, originHeight: Int) {
        this.realWidth = width
        this.realHeight = height
        this.canvasWidth = originWidth
        this.canvasHeight = originHeight
    }

    fun getRealX(x: Int): Int {
        if (realWidth != 0 && realHeight != 0 && canvasWidth != 0 && canvasHeight != 0) {
            // For example, canvas width 1920, real width 960 and x 480 give 480 / 1920 * 960 =
            // 240, and the fractional part is dropped.
            return (x * 1f / canvasWidth * realWidth).toInt()
        }
        LogUtil.i(TAG, "has not init helper, $realWidth $realHeight $canvasWidth $canvasHeight")
        // Any zero dimension yields 0 instead of dividing by zero.
        return 0
    }

    fun getRealY(y: Int): Int {
        if (realWidth != 0 && realHeight != 0 && canvasWidth != 0 && canvasHeight != 0) {
            return (y * 1f / canvasHeight * realHeight).toInt()
        }
        LogUtil.i(TAG, "has not init helper, $realWidth $realHeight $canvasWidth $canvasHeight")
        return 0
    }
}
