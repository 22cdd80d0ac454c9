/*
 * Searches for contacts whose mobile number matches exactly, using the contact service. It never
 * throws: any failure comes back as a response that carries the handled error code and message.
 */
package com.sellelor.contact

import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.contact.api.ContactService
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.request.SearchRequestV2
import com.sellelor.contact.bean.response.SearchData
import com.sellelor.contact.service.SearchService

internal suspend fun searchContactByMobile(mobile: String): BaseResponse<out SearchData?> {
    return try {
        val service = ContactService.ContactServiceFactory.createService()
        // Match mode and scope are set inside apply, so the request is complete before searchV2
        // sends it.
        service.searchV2(SearchRequestV2(mobile).apply {
            match_mode = SearchService.MATCH_MODE.exact.name
            scope = listOf(1010L)
        })
    } catch (throwable: Throwable) {
        // ExceptionUtil turns the raw throwable into a code and a message. The response also
        // records the current time and the full stack trace as text, and its data is null.
        val kThrowable = ExceptionUtil.handle(throwable)
        BaseResponse(
            null,
            kThrowable.code,
            kThrowable.errMsg,
            "",
            System.currentTimeMillis(),
            null,
            throwable.stackTraceToString()
        )
    }
}
