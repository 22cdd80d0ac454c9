package com.sellelor.interaction.model

/**
 * 扩展信息，配置H5窗口尺寸
 *
 * @param mobileParam 手机端网页的窗口尺寸
 */
internal data class ExpandData(
    val mobileParam: MobileWindowSize?
)
