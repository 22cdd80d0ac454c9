package com.cydelix.ready.vm

import com.cydelix.service.ServiceManager
import lh.z_2

internal class GetJoinStrRequest(private val requestBody: z_2) {
    /**
     * Returns the raw response; callers must check success and handle errors.
     */
    suspend operator fun invoke() = ServiceManager.meetingApiService().getConfPcode(requestBody)
}
