package com.sellelor.databean

/**
 * 同声传译会议回顾 -- 删除请求
 */
data class LiveDeleteRequest(
    val userId: Int,
    val sessionId: String,
    val eventId: Long,
    val summaryId: Long,
    val deleteType: Int? = 0,   // 删除类型，0: 只删内容，1: 内容和条目，默认可不传
    val removeRecord: Int? = 0,
    val summaryIds: MutableList<Long>? = null
)
