package com.cydelix.ready.vm

import kotlinx.coroutines.CoroutineScope

import com.sellelor.common.mvvm.bean.KResponse
import com.cydelix.data.StopMeetingRequest as StopMeetingData
import com.cydelix.service.ServiceManager

class StopMeetingCall(private val req: StopMeetingData) : suspend (CoroutineScope) -> KResponse<Any> {
    /**
     * The CoroutineScope argument is unused; every call stops the meeting described by req.
     */
    override suspend fun invoke(p1: CoroutineScope) = ServiceManager.apiService().stopMeeting(req)
}
