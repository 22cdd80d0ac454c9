/*
 * Sets up a RequestActuator for one getExtraInfoByThird call: the request sends the captured req,
 * a success handler passes the response with isLogin and thirdConfId on to handleExtraInfo, and an
 * exception handler reports errors through the viewModel.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.cydelix.data.ExtraInfoResp
import com.cydelix.data.ExtraInfoThirdReq

class RequestExtraInfoFromThirdLauncher(
    private val req: ExtraInfoThirdReq,
    private val viewModel: ReadyFromInviteViewModel,
    private val isLogin: Boolean,
    private val thirdConfId: String
) : (RequestActuator<ExtraInfoResp>) -> Unit {
    override fun invoke(quickLaunch: RequestActuator<ExtraInfoResp>) {
        quickLaunch.request(RequestExtraInfoFromThirdRequest(req))
        quickLaunch.onSuccessRsp(
            RequestExtraInfoFromThirdSuccess(
                viewModel,
                isLogin,
                thirdConfId
            )
        )
        quickLaunch.onException(RequestExtraInfoFromThirdError(viewModel))
    }
}
