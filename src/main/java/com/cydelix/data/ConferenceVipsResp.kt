package com.cydelix.data

/**
 * 会议 VIP 用户 id 列表
 */
data class ConferenceVipsResp(
    var vips: List<Long>? = null
)
