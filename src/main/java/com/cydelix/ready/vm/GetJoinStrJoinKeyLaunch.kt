/*
 * Sets up the join-key call on a RequestActuator. Success responses go to
 * GetJoinStrResponseHandler, and exceptions go to GetJoinStrErrorHandler, which shows the
 * exception's own message.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import okhttp3.RequestBody

internal class GetJoinStrJoinKeyLaunch(
    private val requestBody: RequestBody,
    private val viewModel: ReadyMeetingViewModel
) : (RequestActuator<Any>) -> Unit {
    override fun invoke(request: RequestActuator<Any>) {
        request.request(GetJoinStrJoinKeyRequest(requestBody))
        request.onSuccessRsp(GetJoinStrResponseHandler(viewModel))
        request.onException(GetJoinStrErrorHandler(viewModel))
    }
}
