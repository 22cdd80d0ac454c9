/*
 * Sets up a RequestActuator for the join-key call. The request block sends the body through
 * requestJoinKey, with JoinKeyResponseHandler and JoinKeyErrorHandler registered for success and
 * exceptions on the same view model.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import okhttp3.RequestBody

internal class JoinKeyLaunch(
    private val requestBody: RequestBody,
    private val viewModel: ReadyFromInviteViewModel
) : (RequestActuator<Any>) -> Unit {

    override fun invoke(it: RequestActuator<Any>) {
        it.request {
            requestJoinKey(requestBody)
        }
        it.onSuccessRsp(JoinKeyResponseHandler(viewModel))
        it.onException(JoinKeyErrorHandler(viewModel))
    }
}
