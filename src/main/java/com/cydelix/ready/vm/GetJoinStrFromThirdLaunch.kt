/*
 * Sets up the third-party join-key call on a RequestActuator. The request body goes to
 * GetJoinStrFromThirdRequest, success responses go to GetJoinStrFromThirdResponseHandler, and
 * exceptions go to GetJoinStrFromThirdErrorHandler.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.cydelix.data.JoinData
import okhttp3.RequestBody

internal class GetJoinStrFromThirdLaunch(
    private val requestBody: RequestBody,
    private val viewModel: ReadyMeetingViewModel
) : (RequestActuator<JoinData>) -> Unit {
    override fun invoke(request: RequestActuator<JoinData>) {
        request.request(GetJoinStrFromThirdRequest(requestBody))
        request.onSuccessRsp(GetJoinStrFromThirdResponseHandler(viewModel))
        request.onException(GetJoinStrFromThirdErrorHandler(viewModel))
    }
}
