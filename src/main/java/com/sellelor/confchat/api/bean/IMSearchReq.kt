/*
 * Search request with nullable query and scope, a page, and defaults of 10 results and empty sort.
 */
package com.sellelor.confchat.api.bean

data class IMSearchReq(
    val query: String?,
    val scope: IntArray?,
    val page: Int,
    val limit: Int = 10,
    val sort: String = "",
)
