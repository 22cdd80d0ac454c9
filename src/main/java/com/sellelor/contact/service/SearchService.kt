/*
 * Builds a v2 search request from a keyword, paging values and match mode, and sends it through
 * the inherited apiService.
 */
package com.sellelor.contact.service

import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.request.SearchRequestV2
import com.sellelor.contact.bean.response.SearchData

class SearchService : AbsService(){
    // Scope ids sent with every search request
    private var scope = listOf<Long>(1010L, 1011L, 1012L)
    suspend fun search(
        keyword: String,
        page: Int = 0,
        count: Int = 20,
        matchMode: MATCH_MODE = MATCH_MODE.fuzzy,
    ) = apiService.searchV2(SearchRequestV2(keyword).apply {
        // The qualifier is needed because inside apply, a bare `scope` would mean the request's
        // own property.
        scope = this@SearchService.scope
        match_mode = matchMode.name
        this.page = page
        this.count = count
    })

    /**
     * Constants are sent by `name`, so renaming one changes the value sent to the server.
     */
    enum class MATCH_MODE {
        fuzzy, exact
    }

    companion object
}
