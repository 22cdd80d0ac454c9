/*
 * Deprecated search body where only the query varies, with paging and scope fixed.
 */
package com.sellelor.contact.bean.request

@Deprecated(message = "搜索接口，请使用v2替换")
data class SearchRequest(
    val query: String
) {
    val shareUserId = 0L
    val count: Int = 100
    val page: Int = 1
    val scope = listOf(98L)

}
