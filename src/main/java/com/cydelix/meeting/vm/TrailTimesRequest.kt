/*
 * Wraps the personal-tools call. Invoking it inside a coroutine scope fetches the meeting API
 * service and returns its raw KResponse, leaving any kCode check to the caller.
 */
package com.cydelix.meeting.vm

import com.sellelor.common.mvvm.bean.KResponse
import com.cydelix.data.PersonalToolsReq
import com.cydelix.data.PersonalToolsResp
import com.cydelix.service.ServiceManager
import com.cydelix.service.base.MeetingApiService
import kotlinx.coroutines.CoroutineScope

internal class TrailTimesRequest(private val personalToolsReq: PersonalToolsReq) {
    suspend fun CoroutineScope.invoke(): KResponse<PersonalToolsResp> {
        val service: MeetingApiService = ServiceManager.meetingApiService()
        return service.getPersonalTools(personalToolsReq)
    }
}
