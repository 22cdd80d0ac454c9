/*
 * Attaches the join check to a RequestActuator. The call sends the given request body to the API
 * service's joinCheck. Responses go to JoinCheckSuccess and exceptions go to JoinCheckException.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.cydelix.service.ServiceManager
import okhttp3.RequestBody

internal class JoinCheckRequest(private val requestBody: RequestBody,
                               private val viewModel: ReadyFromInviteViewModel,
) : (RequestActuator<Any>) -> Unit {

    override operator fun invoke(quickLaunch: RequestActuator<Any>) {
        quickLaunch.request{  ServiceManager.apiService().joinCheck(requestBody) }
        quickLaunch.onSuccessRsp(JoinCheckSuccess(viewModel))
        quickLaunch.onException(JoinCheckException(viewModel))
    }

}
