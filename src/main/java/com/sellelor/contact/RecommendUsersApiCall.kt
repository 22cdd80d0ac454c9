package com.sellelor.contact

import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.contact.api.ContactService
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.request.RecommendRequest
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun recommendUsersApiCall(): BaseResponse<out List<Long>?> {
    // Throws only to pass on cancellation. A failure becomes a response with null data, the mapped
    // code and message, and the stack trace.
    return try {
        ContactService.createService().recommendUsers(RecommendRequest(emptyList()))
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
