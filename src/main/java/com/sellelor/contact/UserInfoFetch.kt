/*
 * Asks the contact service for user info on a list of ids and returns its response. Errors are
 * wrapped into a response instead of thrown, so callers such as getContactByIdsFromServer check
 * the response rather than catch exceptions.
 */
package com.sellelor.contact

import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.contact.api.ContactService
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.bean.request.UserInfoRequest

internal suspend fun fetchUserInfo(userIds: List<Long>): BaseResponse<out List<ContactInfo>?> {
    return try {
        val service = ContactService.ContactServiceFactory.createService()
        val request = UserInfoRequest(userIds)
        service.queryUserInfo(request)
    } catch (throwable: Throwable) {
        // Any throwable becomes an error response, including one raised while creating the
        // service. It carries null data, the current time and the stack trace as text.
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
