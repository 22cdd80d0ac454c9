package com.sellelor.smart_meeting.bean.config.external

/**
 * Description :营销栏（外部）
 */
data class MarketingInfo(
    val type: String?,
    val width: Int?,
    val height: Int?,
    val url: String?
)
