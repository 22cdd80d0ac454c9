/*
 * Converts dp to pixels and back with the display density of the context held by
 * BaseContextHolder.
 */
package com.sellelor.common.baselib.util

import com.cydelix.sdk.linkjoin.BaseContextHolder

/**
 * 像素大小转换工具类
 */
object SizeUtil {
    fun dp2px(dp: Int): Int {
        val scale = BaseContextHolder.getContext().resources.displayMetrics.density
        // Adding 0.5 before truncating rounds the result: 10 dp at density 2.75 gives 28 px.
        return (dp * scale + 0.5f).toInt()
    }

    fun px2dp(px: Int): Int {
        val scale = BaseContextHolder.getContext().resources.displayMetrics.density
        return (px / scale + 0.5f).toInt()
    }
}
