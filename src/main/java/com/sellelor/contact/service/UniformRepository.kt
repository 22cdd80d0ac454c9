/*
 * Fetches one conference's status from a remote service, running the call on the IO dispatcher. A
 * thrown failure is turned into a response built from the handled code and message, so the caller
 * always gets an Int and never an exception from the call itself.
 */
package com.sellelor.contact.service

import kotlinx.coroutines.Dispatchers
import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.contact.api.ConferenceService2
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.request.ConferenceStatusRequest
import kotlinx.coroutines.withContext

class UniformRepository : AbsService() {
    private val uniformService: ConferenceService2 by lazy { ConferenceService2.createService() }

    suspend fun getConferenceStatusByConferenceId(conferenceId: String): Int {
        val response = withContext(Dispatchers.IO) {
            try {
                uniformService.queryConferenceStatus(ConferenceStatusRequest.create(conferenceId))
            } catch (e: Throwable) {
                // A failed call becomes an error response with the handled code and message
                val ret = ExceptionUtil.handle(e)
                BaseResponse(
                    null,
                    ret.code,
                    ret.errMsg,
                    "",
                    System.currentTimeMillis(),
                    null,
                    e.stackTraceToString()
                )
            }
        }
        // Returns the status of the entry whose id matches; if data is null or no entry matches,
        // the response code is returned, so a status and a code share one Int result.
        return response.kData?.conferences?.find { it.conferenceId == conferenceId }?.status
            ?: response.kCode
    }
}
