/*
 * Decides what happens after the code-or-link lookup returns a response. With a zero kCode and
 * non-null data, it routes on data.target. Target 0 goes on to the extra-info request only when
 * tipCode is 0. Target 1 always posts a 40016 error with the target link and sets the cancel-join
 * callback. Any other target goes on to extra info. A non-zero code or missing data posts an empty
 * extra-info result and passes the code and message to the join callback.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.bean.KResponse
import com.cydelix.common.bean.ErrorHandle
import com.cydelix.common.bean.ExtraInfoResult
import com.cydelix.sdk.MeetingCallBackData
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.linkjoin.bean.ConfDataSUrlResp

internal class IdentifyPCodeOrLinkSuccess(private val viewModel: ReadyFromInviteViewModel,
                                        private val meetingReq: MeetingReq
) :(KResponse<ConfDataSUrlResp>)->Unit{

    override operator fun invoke(it: KResponse<ConfDataSUrlResp>) {
        val data = it.kData
        if (it.kCode == 0 && data != null) {
            when (data.target) {
                0 -> {
                    // A null tipCode also takes the error branch, which posts an ErrorHandle with
                    // a null tip code.
                    if (data.tipCode != null && data.tipCode == 0) {
                        viewModel.goRequestExtraInfo(meetingReq, data)
                    } else {
                        viewModel.getConfDataResult.postValue(
                                ErrorHandle(40016, data.tipCode,
                                        data.targetLink ?: ""))
                        viewModel.setCancelJoinErrorCallback()
                    }
                }
                1 -> {
                    viewModel.getConfDataResult.postValue(
                            ErrorHandle(40016, data.tipCode,
                                    data.targetLink ?: ""))
                    viewModel.setCancelJoinErrorCallback()
                }
                else ->
                    viewModel.goRequestExtraInfo(meetingReq, data)
            }
        } else {
            viewModel.extraInfoResult.postValue(
                    ExtraInfoResult(false, null, false,
                            null, null))
            viewModel.onJoinMeetingCallBack(it.kCode, it.kMessage,
                    MeetingCallBackData(meetingReq.pcode))
        }
    }

}
