/*
 * Resolves a pcode or short link into conference data and decides how the join goes on. A
 * successful response with code 0 and data is routed by its target. Target 0 and unknown targets
 * continue to the extra-info request unless the white-list tip applies. Targets 1 and 2 post a
 * result carrying the target link and stop there. Every other outcome posts a failure result or
 * callback, and most branches also cancel the join.
 */
package com.cydelix.ready.vm

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import com.cydelix.common.bean.ExtraInfoResult
import com.cydelix.common.bean.GetConfDataResult
import com.cydelix.sdk.MeetingCallBackData
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.linkjoin.bean.ConfDataSUrlRequest
import com.cydelix.service.ServiceManager
import com.cydelix.tangmeeting.R

internal suspend fun CoroutineScope.identifyPCodeOrLink4(
    request: ConfDataSUrlRequest,
    model: ReadyMeetingViewModel,
    req: MeetingReq
) {
    // Any Throwable other than cancellation from the call or the handlers is caught here, so it
    // never escapes the coroutine. It is reported as a network error and cancels the join.
    try {
        val response = ServiceManager.meetingApiService()
            .getConfDataBySUrl(request)
        // When isSuccess is false, the final branch reports response.status with a generic message
        // instead of looking at kCode.
        if (response.isSuccess()) {
            val resultData = response.kData
            // A non-zero kCode or missing data skips the when and falls to the failure callback,
            // which carries the server's own code and message.
            if (response.kCode == 0 && resultData != null) {
                // Every branch returns, so the code after the when runs only when the kCode or
                // data check failed.
                when (resultData.target) {
                    0 -> {
                        // On target 0, tipCode 2 stops the join with the contact-host white-list
                        // message instead of going on to extra info.
                        if (resultData.tipCode == 2) {
                            model.getConfDataResult.postValue(
                                GetConfDataResult(
                                    40016,
                                    1,
                                    ReadyMeetingViewModel.getString(R.string.gnet_white_list_check_contact_host)
                                )
                            )
                            model.setCancelJoinErrorCallback()
                            return
                        }
                        model.goRequestExtraInfo(req, resultData)
                        return
                    }
                    1 -> {
                        // Target 1 always stops the join: tipCode 1 gives result type 3, and any
                        // other tipCode gives type 2, both with the target link.
                        if (resultData.tipCode == 1) {
                            model.getConfDataResult.postValue(
                                GetConfDataResult(
                                    40016,
                                    3,
                                    targetLink = resultData.targetLink
                                )
                            )
                            model.setCancelJoinErrorCallback()
                            return
                        }
                        model.getConfDataResult.postValue(
                            GetConfDataResult(
                                40016,
                                2,
                                targetLink = resultData.targetLink
                            )
                        )
                        model.setCancelJoinErrorCallback()
                        return
                    }
                    2 -> {
                        // Target 2 posts type 4 with the link and the conference title, then
                        // reports join failure 15008 instead of calling the cancel callback.
                        model.getConfDataResult.postValue(
                            GetConfDataResult(
                                40016,
                                4,
                                targetLink = resultData.targetLink,
                                confTitle = resultData.conferenceTitle
                            )
                        )
                        model.onJoinMeetingCallBack(
                            false,
                            15008,
                            ""
                        )
                        return
                    }
                    else -> {
                        // Unrecognized targets, for example 3, take the target-0 path without its
                        // tipCode check.
                        model.goRequestExtraInfo(req, resultData)
                        return
                    }
                }

            }
            // The call succeeded, but kCode is non-zero or kData is null, so the server's code and
            // message go to the join callback.
            model.extraInfoResult.postValue(ExtraInfoResult(false, null, false))
            model.onJoinMeetingCallBack(
                response.kCode,
                response.kMessage,
                MeetingCallBackData(req.pcode)
            )
            return
        }
        // The call did not succeed, so response.status is reported with the generic e50701 text
        // and the join is cancelled.
        model.getConfDataResult.postValue(
            GetConfDataResult(
                response.status,
                1,
                ReadyMeetingViewModel.getString(R.string.e50701)
            )
        )
        model.setCancelJoinErrorCallback()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
        model.extraInfoResult.postValue(ExtraInfoResult(false, null, false))
        model.showToast(ReadyMeetingViewModel.getString(R.string.gnet_join_network_error))
        model.setCancelJoinErrorCallback()
    }
}
