/*
 * Wires a stop-meeting request into a RequestActuator and reports its outcome through the view
 * model's stopMeetingHandle.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.cydelix.data.StopMeetingRequest
import com.cydelix.service.ServiceManager
import com.cydelix.tangmeeting.R

class StopMeetingAction(
    private val req: StopMeetingRequest,
    private val viewModel: ReadyMeetingViewModel,
) : (RequestActuator<Any>) -> Unit {
    override fun invoke(action: RequestActuator<Any>) {
        // 停止会议
        action.request {
            ServiceManager.apiService().stopMeeting(req)
        }
        action.onSuccessRsp {
            // A kCode of 0 posts true; any other code posts false and shows kMessage as a toast
            // when one was sent.
            if (it.kCode == 0) {
                viewModel.stopMeetingHandle.postValue(true)
            } else {
                viewModel.stopMeetingHandle.postValue(false)
                it.kMessage?.let { m -> viewModel.showToast(m) }
            }
        }
        // Exceptions only show a network error toast, so stopMeetingHandle gets no value for this
        // call.
        action.onException {
            viewModel.showToast(ReadyMeetingViewModel.getString(R.string.gnet_join_network_error))
        }
    }
}
