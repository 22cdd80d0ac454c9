package com.cydelix.data

/**
 * 查询会议 VIP 列表：主持人 id 与客户编码
 */
data class ConferenceVipsReq(
    val huid: Int,
    val customerCode: String?
)
