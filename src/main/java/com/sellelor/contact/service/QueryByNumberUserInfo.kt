/*
 * Fetches user info for one id through the search service's API. Any Throwable becomes a null-data
 * response carrying the code and message from ExceptionUtil.handle and the stack trace.
 */
package com.sellelor.contact.service

import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.bean.request.UserInfoRequest

suspend fun queryByNumberUserInfo(
    service: SearchService,
    id: Long
): BaseResponse<out List<ContactInfo>?> {
    try {
        // The request takes a list, so the single id is wrapped in a one-element list.
        val request = UserInfoRequest(arrayListOf(id))
        return service.apiService.queryUserInfo(request)
    } catch (e: Throwable) {
        val de = ExceptionUtil.handle(e)
        return BaseResponse(
            null, de.code, de.errMsg, "", System.currentTimeMillis(), null, e.stackTraceToString()
        )
    }
}
