/*
 * Holds landscape and portrait window sizes, either of which may be null.
 */
package com.cydelix.interact.third.data

import java.io.Serializable

data class MobileWindowSize(
    // 横屏窗口大小
    val horizontal:WindowSize?,
    // 竖屏窗口大小
    val vertical:WindowSize?
):Serializable
