/*
 * Attaches the extra-info request to a RequestActuator. The call sends req to the API service's
 * getExtraInfo. A response goes to RequestExtraInfoSuccess along with the login flag, pcode and
 * skip-white-list flag, and an exception goes to RequestExtraInfoException.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.cydelix.data.ExtraInfoReq
import com.cydelix.data.ExtraInfoResp
import com.cydelix.service.ServiceManager

internal class RequestExtraInfoRequest(private val viewModel: ReadyFromInviteViewModel,
                                      private val req: ExtraInfoReq,
                                      private val isLogin: Boolean,
                                      private val pcode: String,
                                      private val skipWhiteListCheck : Boolean?
) :(RequestActuator<ExtraInfoResp>)->Unit{

    override operator fun invoke(quickLaunch: RequestActuator<ExtraInfoResp>) {
        quickLaunch.request { ServiceManager.apiService().getExtraInfo(req) }
        quickLaunch.onSuccessRsp(RequestExtraInfoSuccess(viewModel, isLogin, pcode,
                        skipWhiteListCheck)
                )
        quickLaunch.onException(RequestExtraInfoException(viewModel) )
    }

}
