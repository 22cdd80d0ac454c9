/*
 * Requests anti-fraud information once when created, using the command line's user id, pcode and
 * conference id. The payload is posted to fraudInfoLiveData only when the response code is 0.
 */
package com.cydelix.meeting.vm

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.cydelix.data.FraudReq
import com.cydelix.data.FraudResp
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager

/**
 * 防骗
 */
class FraudViewModel : BaseViewModel() {

    val fraudInfoLiveData = MutableLiveData<FraudResp>()

    init {
        requestFraudInfo()
    }

    fun requestFraudInfo() {
        // Without a command line no request is made and the LiveData never receives a value.
        ConfigService.getCmdline()?.let {
            val param = FraudReq(
                it.umsUserId.toLong(),
                it.pcode,
                it.confId
            )

            quickLaunch<FraudResp> {

                request {
                    ServiceManager.meetingApiService().getFraudInfo(
                        param
                    )
                }
                onSuccessRsp { data ->
                    if (data.kCode == 0) {
                        fraudInfoLiveData.postValue(data.kData)
                    }
                }
            }
        }
    }
}
