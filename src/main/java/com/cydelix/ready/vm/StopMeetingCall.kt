package com.cydelix.ready.vm

import ah.j0_2

import com.sellelor.common.mvvm.bean.KResponse
import com.cydelix.data.StopMeetingRequest as StopMeetingData
import com.cydelix.service.ServiceManager

class StopMeetingCall(private val req: StopMeetingData) : suspend (j0_2) -> KResponse<Any?> {
    /**
     * The j0_2 argument is unused; every call stops the meeting described by req.
     */
    override suspend fun invoke(p1: j0_2) = ServiceManager.apiService().stopMeeting(req)
}
