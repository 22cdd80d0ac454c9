/*
 * Search query made of user id, title and page number, where startTimeUnix may be null.
 */
package com.sellelor.databean

data class ConferenceFindRequest(
        val userId: Int,
        val title: String,
        val pageNum: Int,
        val startTimeUnix: Long? //筛选：开始时间
)
