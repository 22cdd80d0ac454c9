/*
 * Suspend wrappers that each get an API service from ServiceManager and return that call's
 * KResponse unchanged. The launch classes call them inside their request blocks, and their results
 * go to the matching response handlers.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.bean.KResponse
import com.cydelix.data.JoinData
import com.cydelix.data.MeetingInfoReq
import com.cydelix.net.http.resp.bean.MeetingInfoResp
import com.cydelix.sdk.linkjoin.bean.ConfDataSUrlRequest
import com.cydelix.sdk.linkjoin.bean.ConfDataSUrlResp
import com.cydelix.service.ServiceManager
import okhttp3.RequestBody

suspend fun requestJoinKey(requestBody: RequestBody): KResponse<Any> {
    val service = ServiceManager.apiService()
    return service.requestForJoinKey(requestBody)
}

suspend fun requestJoinKeyByThird(requestBody: RequestBody): KResponse<JoinData> {
    val service = ServiceManager.apiService()
    return service.requestForJoinKeyByThird(requestBody)
}

suspend fun requestMeetingInfo(req: MeetingInfoReq): KResponse<MeetingInfoResp> {
    val service = ServiceManager.apiService()
    return service.getMeetingInfo(req)
}


suspend fun requestConfDataBySUrl(request: ConfDataSUrlRequest): KResponse<ConfDataSUrlResp> {
    // Unlike the other three calls, this one uses meetingApiService rather than apiService.
    val service = ServiceManager.meetingApiService()
    return service.getConfDataBySUrl(request)
}
