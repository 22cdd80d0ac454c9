/*
 * Sets up a request actuator to fetch conference VIP data and, on success, to store any non-null
 * payload in ConfigService; no exception handler is registered here.
 */
package com.cydelix.ready.vm

import android.util.Log
import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.cydelix.data.ConferenceVipsReq
import com.cydelix.data.ConferenceVipsResp
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager

internal class GetConferenceVipsSetup(private val conferenceVipsReq: ConferenceVipsReq) {
    fun invoke(actuator: RequestActuator<ConferenceVipsResp>) {
        actuator
            .request {
                ServiceManager.apiService().conferenceVips(conferenceVipsReq)
            }
        actuator
            .onSuccessRsp {
                Log.d("ZXCVVB", "*********** 100 ${it.kData}")
                // A null payload is ignored, so the value already stored stays unchanged.
                it.kData?.apply {
                    ConfigService.setConferenceVipsResp(this)
                }
            }
    }

}
