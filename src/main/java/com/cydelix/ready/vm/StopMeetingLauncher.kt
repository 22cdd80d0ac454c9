/*
 * Sets up a RequestActuator to stop the meeting described by req; StopMeetingSuccess reports the
 * outcome through stopMeetingHandle, and StopMeetingError toasts a fixed network-error message.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.cydelix.data.StopMeetingRequest as StopMeetingData

class StopMeetingLauncher(private val req: StopMeetingData, private val viewModel: ReadyFromInviteViewModel) :
    (RequestActuator<Any>) -> Unit {
    override fun invoke(quickLaunch: RequestActuator<Any>) {
        quickLaunch.request(StopMeetingCall(req))
        quickLaunch.onSuccessRsp(StopMeetingSuccess(viewModel))
        quickLaunch.onException(StopMeetingError(viewModel))
    }
}
