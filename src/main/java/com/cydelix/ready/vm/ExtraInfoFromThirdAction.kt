/*
 * Wires one extra-info request for a third-party conference into a RequestActuator: invoking this
 * object registers the request and its success, failure and exception handlers, each reporting
 * back through the ReadyMeetingViewModel.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.cydelix.common.bean.ExtraInfoResult
import com.cydelix.data.ExtraInfoResp
import com.cydelix.data.ExtraInfoThirdReq
import com.cydelix.service.ServiceManager

class ExtraInfoFromThirdAction(
    private val req: ExtraInfoThirdReq,
    private val viewModel: ReadyMeetingViewModel,
    private val isLogin: Boolean,
    private val thirdConfId: String,
) : (RequestActuator<ExtraInfoResp>) -> Unit {
    override fun invoke(action: RequestActuator<ExtraInfoResp>) {
        action.request { requestExtraInfoFromThirdService(req) }
        action.onSuccessRsp(extraInfoSuccess(viewModel, isLogin, thirdConfId))
        action.onFailure(extraInfoFailure(viewModel))
        // On an exception the result is posted as failed with no data, a toast appears only if the
        // exception carries a message, and joining is cancelled.
        action.onException {
            viewModel.extraInfoResult.postValue(
                ExtraInfoResult(
                    false,
                    null,
                    false
                )
            )
            it?.message?.let { msg -> viewModel.showToast(msg) }
            viewModel.setCancelJoinErrorCallback()
        }
    }
}
