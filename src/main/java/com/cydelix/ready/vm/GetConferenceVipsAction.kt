/*
 * Sends a ConferenceVipsReq to the conferenceVips endpoint and stores the returned data in
 * ConfigService. No failure or exception handler is registered.
 */
package com.cydelix.ready.vm

import android.util.Log
import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.cydelix.data.ConferenceVipsReq
import com.cydelix.data.ConferenceVipsResp
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager

internal class GetConferenceVipsAction(
    private val conferenceVipsReq: ConferenceVipsReq
) : (RequestActuator<ConferenceVipsResp>) -> Unit {

    override fun invoke(requestActuator: RequestActuator<ConferenceVipsResp>) {
        requestActuator.request {
            ServiceManager.apiService().conferenceVips(conferenceVipsReq)
        }

        requestActuator.onSuccessRsp { resp ->
            Log.d("ZXCVVB", "*********** 100 ${resp.kData.toString()}")
            // A null kData leaves ConfigService unchanged, and kCode is not checked before
            // storing.
            resp.kData?.let { ConfigService.setConferenceVipsResp(it) }
        }
    }
}
