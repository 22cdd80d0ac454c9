/*
 * Sets up the actuator to fetch extra meeting info and pass the response to handleExtraInfo along
 * with the login flag, the pcode and the white-list skip flag. On an exception it posts an empty,
 * failed ExtraInfoResult, logs the message and reports join failure 40015 with the network-error
 * text.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.sellelor.common.utils.LogUtil
import com.cydelix.common.bean.ExtraInfoResult
import com.cydelix.data.ExtraInfoReq
import com.cydelix.data.ExtraInfoResp
import com.cydelix.service.ServiceManager
import com.cydelix.tangmeeting.R

internal class RequestExtraInfoAction(
    private val req: ExtraInfoReq,
    private val model: ReadyMeetingViewModel,
    private val isLogin: Boolean,
    private val pcode: String,
    private val skipWhiteListCheck: Boolean?
) : (RequestActuator<ExtraInfoResp>) -> Unit {
    override fun invoke(quickLaunch: RequestActuator<ExtraInfoResp>) {
        quickLaunch.request {
            ServiceManager.apiService()
                .getExtraInfo(req)
        }
        quickLaunch.onSuccessRsp {
            model.handleExtraInfo(isLogin, it, pcode, skipWhiteListCheck)
        }
        quickLaunch.onException {
            model.extraInfoResult.postValue(ExtraInfoResult(false, null, false))
            // A null exception or message is logged as the text "null".
            LogUtil.e(model.TAG, it?.message.toString())
            model.onJoinMeetingCallBack(
                false,
                40015,
                ReadyMeetingViewModel.getString(R.string.gnet_join_network_error)
            )
        }
    }
}
