package com.sellelor.live.bean.req

/**
 * All three fields are required; none have defaults.
 */
data class CheckWhiteListReq(
    val conferenceId: String, // 会议 id

    val hostId: Long,           // 主持人

    val token: String           // 已有 token
)
