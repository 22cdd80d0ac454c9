/*
 * Sets up a join request by UUID on a RequestActuator and routes the outcome to
 * ReadyFromInviteViewModel. invoke registers three handlers: the request body, the success handler
 * and the exception handler. The request is a JoinRequest built from the uuid, host id and host
 * flag, with the conference title and joiner details added. A response with kCode 0 posts its data
 * to createConferenceResult. Any other code reports a failed join and posts an ErrorHandle.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.cydelix.common.bean.ErrorHandle
import com.cydelix.data.JoinData
import com.cydelix.data.JoinRequest
import com.cydelix.service.ServiceManager

internal class CreateConferenceByUuidAction(
    private val uuid: String,
    private val hostId: Long,
    private val isHost: Boolean,
    private val confTitle: String,
    private val joinerId: Long,
    private val joinerName: String,
    private val viewModel: ReadyFromInviteViewModel
) :
    (RequestActuator<JoinData>) -> Unit {
    override fun invoke(requestActuator: RequestActuator<JoinData>) {
        requestActuator.request {
            val request = JoinRequest(
                uuid,
                hostId,
                isHost
            )

            request.config = JoinRequest.Config(confTitle)
            // The user role code is 1 for a host and 0 otherwise; the joiner id is sent as text,
            // so joinerId 42 becomes "42".
            request.user = JoinRequest.User(if (isHost) 1 else 0).apply { id = joinerId.toString();this.name = joinerName }
            ServiceManager.apiService().inviteJoinByUUID(request)
        }

        requestActuator.onSuccessRsp { resp ->
            if (resp.kCode == 0) {
                viewModel.createConferenceResult.postValue(resp.kData)
            } else {
                // A non-zero code first reports a failed join with that code and an empty message,
                // then posts the full ErrorHandle for display.
                viewModel.onJoinMeetingCallBack(
                    false,
                    resp.kCode,
                    ""
                )
                viewModel.joinErrorHandle.postValue(
                    ErrorHandle(
                        resp.kCode,
                        resp.kData,
                        resp.kMessage.toString()
                    )
                )
            }
        }

        requestActuator.onException {
            // The toast appears only when both the exception and its message are non-null, but the
            // join is cancelled in every exception case.
            it?.message?.let { msg -> viewModel.showToast(msg) }
            viewModel.setCancelJoinErrorCallback()
        }
    }
}
