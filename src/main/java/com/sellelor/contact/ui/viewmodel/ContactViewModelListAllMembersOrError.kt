/*
 * Requests every member of one organization from the contact service and, if the call throws,
 * returns an error response built from the handled exception instead of rethrowing it.
 */
package com.sellelor.contact.ui.viewmodel

import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.contact.api.ContactService
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.request.AllMemberRequest
import com.sellelor.contact.bean.response.AllMembers
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.listAllMembersOrError(orgId: Long): BaseResponse<out AllMembers?> {
    return try {
        ContactService.createService()
            .listAllMembers(request = AllMemberRequest(orgId))
    } catch (e: Throwable) {
        // ExceptionUtil supplies the code and message, and the full stack trace text fills the
        // last field.
        val ex = ExceptionUtil.handle(e)
        BaseResponse(
            null,
            ex.code,
            ex.errMsg,
            "",
            System.currentTimeMillis(),
            null,
            e.stackTraceToString(),
        )
    }
}
