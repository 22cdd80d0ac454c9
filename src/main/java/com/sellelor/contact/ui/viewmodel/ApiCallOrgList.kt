/*
 * Requests the organization list for one org id from ContactService and returns the server
 * response, or a failure response built from the caught error.
 */
package com.sellelor.contact.ui.viewmodel

import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.contact.api.ContactService
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.request.OrgListRequest
import com.sellelor.contact.bean.response.OrgList

/**
 * ContactViewModel文件：org 用户列表
 */
internal suspend fun apiCallOrgList(orgId: Long): BaseResponse<out OrgList?> {
    return try {
        ContactService.createService().listOrgs(
            OrgListRequest(
                orgId
            )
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
