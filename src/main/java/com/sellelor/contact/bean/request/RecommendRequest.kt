/*
 * Only attendees is settable; shareUserId 0, limit 100 and page 1 are fixed.
 */
package com.sellelor.contact.bean.request

/**
 * 获取推荐参展人/关联参展人 参数
 */
data class RecommendRequest(val attendees: List<Long> = listOf()) {
    val shareUserId: Long = 0
    val limit: Int = 100
    val page: Int = 1
}
