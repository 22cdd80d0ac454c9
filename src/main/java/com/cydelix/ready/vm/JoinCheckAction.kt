/*
 * Sets up a join-check request on the given actuator, which sends the request body to the
 * join-check endpoint and routes the outcome. A zero kCode opens the meeting page, unless a
 * conference has already been created, in which case error 50753 is posted with the response data
 * and message. A non-zero code is forwarded as is to joinCheckErrorHandle. An exception reports
 * join failure -1300 and then posts null to the same handle.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.cydelix.common.bean.ErrorHandle
import com.cydelix.sdk.TangInterface
import com.cydelix.service.ServiceManager
import okhttp3.RequestBody

internal class JoinCheckAction(
    private val requestBody: RequestBody,
    private val model: ReadyMeetingViewModel
) : (RequestActuator<Any>) -> Unit {
    override fun invoke(quickLaunch: RequestActuator<Any>) {
        quickLaunch.request {
            ServiceManager.apiService()
                .joinCheck(requestBody)
        }
        quickLaunch.onSuccessRsp {
            if (it.kCode == 0) {
                // The meeting page is opened only when no conference exists yet; otherwise the
                // success response is turned into an error.
                if (TangInterface.isConferenceCreated()) {
                    model.joinCheckErrorHandle.postData(
                        ErrorHandle(
                            50753,
                            it.kData,
                            it.kMessage.toString()
                        )
                    )
                } else {
                    model.gotoMeetingPage()
                }
            } else {
                model.joinCheckErrorHandle.postData(
                    ErrorHandle(
                        it.kCode,
                        it.kData,
                        it.kMessage.toString()
                    )
                )
            }
        }
        quickLaunch.onException {
            model.onJoinMeetingCallBack(
                false,
                -1300,
                ""
            )
            model.joinCheckErrorHandle.postNull()
        }
    }
}
