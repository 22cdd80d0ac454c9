/*
 * Holds the same fields as the find request minus the title: user id, page number and a nullable
 * start time.
 */
package com.sellelor.databean

data class ConferenceListRequest(
    val userId: Int,
    val pageNum: Int,
    val startTimeUnix: Long?   //筛选：开始时间
)
