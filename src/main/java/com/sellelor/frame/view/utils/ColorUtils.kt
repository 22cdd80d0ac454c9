/*
 * Builds an ARGB color by replacing a color's alpha byte.
 */
package com.sellelor.frame.view.utils

import kotlin.math.min

object ColorUtils {
    /**
     * 根据透明度和原色获取新的颜色
     * @param alpha 透明度，0.0f-1.0f之间
     */
    fun getColorWithAlpha(alpha: Float, baseColor: Int): Int {
        // The value is clamped to 0..255; for example, alpha 0.5f gives 127.
        val a = min(255, (alpha * 255).toInt()).coerceAtLeast(0)
        return (a shl 24) + (baseColor and 0x00ffffff)
    }
}
