/*
 * Handles a meeting-info response. On code 0 it stores the returned info and the whiteboard flag
 * in ConfigService, then posts success with the join key. Any other code posts failure and passes
 * the code and message to onJoinMeetingCallBack.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.bean.KResponse
import com.cydelix.common.bean.MeetingInfoHandle
import com.cydelix.net.http.resp.bean.MeetingInfoResp
import com.cydelix.service.ConfigService

internal class MeetingInfoResponseHandler(
    private val viewModel: ReadyFromInviteViewModel,
    private val joinKey: String
) : (KResponse<MeetingInfoResp>) -> Unit {
    override fun invoke(it: KResponse<MeetingInfoResp>) {
        when (it.kCode) {
            0 -> {
                ConfigService.meetingInfo = it.kData
                // Only a value of exactly 1 enables it, and a null kData gives false.
                ConfigService.isWhiteBoardEnabled = it.kData?.isCommentConfigOpen == 1
                viewModel.meetingInfoHandle.postValue(MeetingInfoHandle(true, joinKey))
            }
            else -> {
                viewModel.meetingInfoHandle.postValue(MeetingInfoHandle(false, joinKey = joinKey))
                viewModel.onJoinMeetingCallBack(false, it.kCode, it.kMessage)
            }
        }
    }
}
