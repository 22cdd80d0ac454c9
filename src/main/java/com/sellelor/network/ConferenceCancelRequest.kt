package com.sellelor.network

/**
 * 取消会议请求
 */
data class ConferenceCancelRequest(
    var userId: Int = USER_ID,
    var sessionId: String = SESSION_ID,
    var id: Int?,
    var confId: String,
    var mode: Int
)
