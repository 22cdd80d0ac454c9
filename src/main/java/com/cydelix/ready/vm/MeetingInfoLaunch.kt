/*
 * Sets up a RequestActuator for the meeting-info call. The request block sends meetingInfoReq, and
 * the success and exception handlers both get the same joinKey, so each outcome posts a
 * MeetingInfoHandle tagged with it.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.cydelix.data.MeetingInfoReq
import com.cydelix.net.http.resp.bean.MeetingInfoResp

internal class MeetingInfoLaunch(
    private val meetingInfoReq: MeetingInfoReq,
    private val viewModel: ReadyFromInviteViewModel,
    private val joinKey: String
) : (RequestActuator<MeetingInfoResp>) -> Unit {
    override fun invoke(it: RequestActuator<MeetingInfoResp>) {
        it.request {
            requestMeetingInfo(meetingInfoReq)
        }
        it.onSuccessRsp(MeetingInfoResponseHandler(viewModel, joinKey))
        it.onException(MeetingInfoErrorHandler(viewModel, joinKey))
    }
}
