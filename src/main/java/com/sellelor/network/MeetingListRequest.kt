package com.sellelor.network

/**
 * 会议列表请求
 */
data class MeetingListRequest(
    var userId: Int = USER_ID,
    var sessionId: String = SESSION_ID,
    var startTime: Long?,
    var endTime: Long?,
    var limit: Int?,
    var eventIdFilter: Int?,
    var asc: Boolean,
    var keyword: String?
)
