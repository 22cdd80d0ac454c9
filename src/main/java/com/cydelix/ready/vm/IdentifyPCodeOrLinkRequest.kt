/*
 * Builds the code-or-link lookup request and attaches its handlers to a RequestActuator. The call
 * is IdentifyPCodeOrLinkCall, and success goes to IdentifyPCodeOrLinkSuccess. Failure and
 * exception go to their own handlers, and all of them share the same view model.
 */
package com.cydelix.ready.vm

import android.text.TextUtils
import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.linkjoin.bean.ConfDataReqUserInfo
import com.cydelix.sdk.linkjoin.bean.ConfDataSUrlRequest
import com.cydelix.sdk.linkjoin.bean.ConfDataSUrlResp

internal class IdentifyPCodeOrLinkRequest(private val viewModel: ReadyFromInviteViewModel,
                                         private val meetingReq: MeetingReq, private val pCodeOrLink: String)
    :(RequestActuator<ConfDataSUrlResp>)->Unit{

    override  operator fun invoke(quickLaunch: RequestActuator<ConfDataSUrlResp>) {
        val userId = meetingReq.userId
        // A null, empty or non-numeric userId is sent as 0, so "abc" sends 0 and "123" sends 123.
        // A digit string too long for a Long still reaches toLong and throws.
        val reqUserId = if (userId.isNullOrEmpty() || !TextUtils.isDigitsOnly(userId)
        ) {
            0L
        } else {
            userId.toLong()
        }
        val reqUser = ConfDataReqUserInfo(reqUserId, meetingReq.name, meetingReq.countryCode, meetingReq.mobile, meetingReq.email)
        val confDataSUrlRequest = ConfDataSUrlRequest(pCodeOrLink, 1, reqUser)
        quickLaunch.request(IdentifyPCodeOrLinkCall(confDataSUrlRequest))
        quickLaunch.onSuccessRsp(IdentifyPCodeOrLinkSuccess(viewModel,meetingReq))
        quickLaunch.onFailure(IdentifyPCodeOrLinkFailure(viewModel))
        quickLaunch.onException(IdentifyPCodeOrLinkException(viewModel))
    }
}
