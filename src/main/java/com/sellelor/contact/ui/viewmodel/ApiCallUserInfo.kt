/*
 * Queries detailed contact info for a batch of user ids from ContactService and returns the server
 * response, or a failure response built from the caught error.
 */
package com.sellelor.contact.ui.viewmodel

import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.contact.api.ContactService
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.bean.request.UserInfoRequest

/**
 * ContactViewModel文件：联系人详细信息
 */
internal suspend fun apiCallUserInfo(
    userIds: List<Long>
): BaseResponse<out List<ContactInfo>?> {
    return try {
        ContactService.createService().queryUserInfo(
            UserInfoRequest(userIds)
        )
    } catch (e: Throwable) {
        // Every Throwable becomes a response with null data, the mapped code and message, the
        // current time and the stack trace.
        val error = ExceptionUtil.handle(e)
        BaseResponse(
            null, error.code, error.errMsg, "",
            System.currentTimeMillis(), null, e.stackTraceToString()
        )
    }
}
