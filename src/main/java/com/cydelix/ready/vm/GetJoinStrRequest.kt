/*
 * Wraps the suspending call that sends a request body to fetch a conference pcode.
 */
package com.cydelix.ready.vm

import com.cydelix.service.ServiceManager
import okhttp3.RequestBody

internal class GetJoinStrRequest(private val requestBody: RequestBody) {
    suspend operator fun invoke() = ServiceManager.meetingApiService().getConfPcode(requestBody)
}
