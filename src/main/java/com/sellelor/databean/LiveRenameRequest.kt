package com.sellelor.databean

/**
 * 会议回顾 -- 重命名
 */
data class LiveRenameRequest(
    val userId: Int,
    val sessionId: String,
    val eventId: Long,
    val summaryIds: MutableList<Long>? = null,
    val displayName: String
)
