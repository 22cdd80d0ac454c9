/*
 * Search request body whose constructor sets only the query, while paging, scope, match mode and
 * type are mutable defaults set afterwards.
 */
package com.sellelor.contact.bean.request

import com.sellelor.contact.bean.CType
import com.sellelor.contact.service.SearchService

data class SearchRequestV2(
    val query: String
) {
    /**
     * Body properties stay out of equals and copy, so requests differing only in page compare
     * equal.
     */
    val shareUserId = 0L
    var count: Int = 10
    var page: Int = 1
    var scope = listOf<Long>(1010, 1011, 1012)
    var match_mode: String = SearchService.MATCH_MODE.fuzzy.name
    val sort: String? = null
    val only_host: Boolean = false
    val only_theme: Boolean = false
    val filter_expired: Boolean = false
    val user_status = 1
    val exclude_myself = 0
    var type: Array<String> = arrayOf(CType.all.name)
}
