package com.sellelor.contact

import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.contact.api.ContactService
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.bean.request.ContactRequest
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun contactsApiCall(): BaseResponse<out List<ContactInfo>?> {
    // Throws only to pass on cancellation. Any failure is turned into a response with null data, the mapped error code
    // and message, and the stack trace.
    return try {
        ContactService.createService().queryContacts(ContactRequest())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        val error = ExceptionUtil.handle(e)
        BaseResponse(
            data = null,
            code = error.code,
            msg = error.errMsg,
            request_id = "",
            timestamp = System.currentTimeMillis(),
            success_data = null,
            failed_data = e.stackTraceToString()
        )
    }
}
