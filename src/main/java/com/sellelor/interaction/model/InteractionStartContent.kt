/*
 * Describes how an interaction opens on mobile: its identifier, H5 page, float icon and icon
 * sizing.
 */
package com.sellelor.interaction.model

data class InteractionStartContent(
    val iteractid: String?,
    val nofloatIcon: Int?, // 在移动端不显示浮标
    val url: String?, // 移动端交互H5地址
    val floatWindowIconUrl: String?, // 移动端交互子窗口 Icon
    val mobileParam: MobileWindowSize? // 移动端小浮标尺寸控制参数
)
