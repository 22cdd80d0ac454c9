/*
 * Runs a suspend request inside coroutineScope and turns any Throwable it throws into a
 * NoneCheckResponse carrying ExceptionUtil's code and message, so callers check a code rather than
 * catching.
 */
package com.sellelor.market.api

import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.market.bean.NoneCheckResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class StatisticsApiService {
    companion object {
        private suspend inline fun CoroutineScope.apiCall(crossinline call : suspend CoroutineScope.() -> NoneCheckResponse<Any>): NoneCheckResponse<Any> {
            return coroutineScope {
                try {
                    call()
                } catch (e: Throwable) {
                    val errResponse = ExceptionUtil.handle(e)
                    // No server reply exists here, so the first two fields are null and request_id
                    // is empty.
                    NoneCheckResponse(null, null, code = errResponse.code.toInt(), msg = errResponse.errMsg, request_id = "")
                }
            }
        }
    }
}
