/*
 * Sets up the event-token whitelist check on a request actuator; both the success and exception
 * handlers post a WhiteListResult to the view model. A rejected response also shows a toast and
 * reports its code and message with the pcode through the join callback, while an exception
 * cancels the join.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.cydelix.common.bean.ExtraInfoResult
import com.cydelix.common.bean.WhiteListResult
import com.cydelix.data.EventTokenReq
import com.cydelix.data.EventTokenResp
import com.cydelix.sdk.MeetingCallBackData
import com.cydelix.service.ServiceManager
import com.cydelix.tangmeeting.R

internal class CheckWhiteListSetup(
    private val req: EventTokenReq,
    private val model: ReadyMeetingViewModel,
    private val extraInfoResult: ExtraInfoResult,
    private val pcode: String
) {
    fun invoke(actuator: RequestActuator<EventTokenResp>) {
        actuator.request {
            ServiceManager.apiService().eventToken(req)
        }
        actuator.onSuccessRsp {
            if (it.isSuccess) {
                it.kData!!.apply {
                    model.whiteListResult.postValue(
                        WhiteListResult(
                            true,
                            null,
                            name ?: "",
                            if (!mobile.isNullOrBlank())
                                "+${countryCode.orEmpty().removePrefix("+")}${mobile}"
                            else "",
                            email ?: "",
                            extraInfoResult
                        )
                    )
                }
            } else {
                model.whiteListResult.postValue(WhiteListResult(false))
                model.showToast(ReadyMeetingViewModel.getString(R.string.gnet_white_list_fail_tip))
                model.onJoinMeetingCallBack(it.kCode, it.kMessage, MeetingCallBackData(pcode))
            }
        }
        actuator.onException {
            model.whiteListResult.postValue(WhiteListResult(false))
            // A toast appears only when both the exception and its message are non-null.
            it?.message?.let { msg -> model.showToast(msg) }
            model.setCancelJoinErrorCallback()
        }
    }
}
