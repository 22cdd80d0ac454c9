package com.cydelix.service.conf

import com.sellelor.live.bean.ConferenceInfo

/**
 * 会议列表请求数据实体类
 */
data class ConfInfosResponse(
        val code: Int,
        val msg: String,
        val request_id: String,
        val timestamp: Long,
        val data:List<ConferenceInfo>?
)
