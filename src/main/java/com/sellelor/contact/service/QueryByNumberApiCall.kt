/*
 * Runs a v2 search, and turns any Throwable into a response with null data, the code and message
 * from ExceptionUtil.handle, and the stack trace.
 */
package com.sellelor.contact.service

import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.request.SearchRequestV2
import com.sellelor.contact.bean.response.SearchData

suspend fun queryByNumberApiCall(
    service: SearchService,
    request: SearchRequestV2
): BaseResponse<SearchData?> {
    try {
        return service.apiService.searchV2(request)
    } catch (e: Throwable) {
        val de = ExceptionUtil.handle(e)
        return BaseResponse(
            null, de.code, de.errMsg, "", System.currentTimeMillis(), null, e.stackTraceToString()
        )
    }
}
