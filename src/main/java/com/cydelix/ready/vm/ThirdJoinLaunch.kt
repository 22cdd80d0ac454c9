/*
 * Sets up a RequestActuator for the third-party join. The request block sends the body through
 * requestJoinKeyByThird, with ThirdJoinResponseHandler and ThirdJoinErrorHandler registered for
 * success and exceptions.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.cydelix.data.JoinData
import okhttp3.RequestBody

internal class ThirdJoinLaunch(
    private val requestBody: RequestBody,
    private val viewModel: ReadyFromInviteViewModel
) : (RequestActuator<JoinData>) -> Unit {

    override fun invoke(it: RequestActuator<JoinData>) {
        it.request {
            requestJoinKeyByThird(requestBody)
        }
        it.onSuccessRsp(ThirdJoinResponseHandler(viewModel))
        it.onException(ThirdJoinErrorHandler(viewModel))
    }
}
