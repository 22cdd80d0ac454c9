/*
 * Sets up the pcode call on a RequestActuator with three outcomes. Success goes to
 * GetJoinStrSuccessHandler, which gets pcode2, isSameUserId and req. Both failure and exception
 * end on the meeting page.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.cydelix.data.JoinConferenceReq
import com.cydelix.data.PcodeResp
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody

internal class GetJoinStrPcodeLaunch(
    private val requestBody: RequestBody,
    private val pcode2: String,
    private val isSameUserId: Ref.BooleanRef,
    private val viewModel: ReadyMeetingViewModel,
    private val req: JoinConferenceReq
) : (RequestActuator<PcodeResp>) -> Unit {
    override fun invoke(request: RequestActuator<PcodeResp>) {
        request.request(GetJoinStrPcodeRequest(requestBody))
        request.onSuccess(GetJoinStrSuccessHandler(pcode2, isSameUserId, viewModel, req))
        request.onFailure(GetJoinStrFailureHandler(viewModel))
        request.onException(GetJoinStrExceptionHandler(viewModel))
    }
}
