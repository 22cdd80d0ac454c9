package com.sellelor.databean

/**
 * 同声传译会议列表 -- 会议码集合
 */
data class LiveListRequest(
    val conferenceIds: MutableList<String>,
    val conferenceIdKey: Boolean = true
)
