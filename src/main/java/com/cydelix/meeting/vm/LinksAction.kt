/*
 * Requests links with linkReq and, when kCode is 0, copies a non-null btplRole from the response
 * into the shared ConfigService. Every other outcome is only logged, and no callback is given.
 */
package com.cydelix.meeting.vm

import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.sellelor.common.utils.LogUtil
import com.cydelix.data.GetLinkReq
import com.cydelix.data.GetLinkResp
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager

internal class LinksAction(
    private val linkReq: GetLinkReq
) : (RequestActuator<GetLinkResp>) -> Unit {
    override fun invoke(it: RequestActuator<GetLinkResp>) {
        it.request {
            ServiceManager.apiService().getLink(linkReq)
        }
        it.onSuccessRsp { response ->
            if (response.kCode == 0) {
                response.kData?.let {
                    val btplRole = it.btplRole
                    // A null btplRole leaves the value already stored in ConfigService unchanged.
                    if (btplRole != null) {
                        ConfigService.btplRole = btplRole
                    }
                }
            } else {
                // Server rejections log both code and message here, apart from transport failures
                // in onFailure and thrown errors in onException.
                LogUtil.e(
                    "MeetingViewModel",
                    "getLinks onFailure code=${response.kCode}  msg=${response.kMessage}"
                )
            }
        }
        it.onFailure {
            LogUtil.e("MeetingViewModel", "getLinks onFailure $it")
        }
        it.onException {
            LogUtil.e("MeetingViewModel", "getLinks onException ${it?.message}")
        }
    }
}
