/*
 * Adapts the IJoinService contract to the TangService singleton. joinMeeting first pushes the ASR
 * server details, then starts the join and turns the SDK's group callback into calls on
 * joinServiceCallback. The other methods hand their arguments straight to TangService or
 * TransferMeetingActivity.launch, and add nothing except TangSdkApp.moduleConfigPath in
 * initEndPoint.
 */
package com.cydelix.service

import android.content.Context
import com.sellelor.common.domain.Domain
import com.cydelix.TangSdkApp
import com.cydelix.meeting.bean.PhoneCallBean
import com.cydelix.ready.ui.TransferMeetingActivity
import com.cydelix.sdk.callback.MeetingGroupCallBack
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.base.IJoinService
import com.tang.meetingsdk.IMeeting
import com.tang.meetingsdk.utils.TangLogUtil

class JoinService : IJoinService() {

    override fun joinMeeting(joinKey: String?, joinServiceCallback: JoinServiceCallback) {

        // This runs before the join call so that any ASR server settings are already set on
        // TangService when the join starts. It does nothing unless both the server and the key are
        // set.
        setASRInfo()

        val meetingId = TangService.getInstance().joinMeeting(joinKey, object : MeetingGroupCallBack() {

            override fun onJoinMeetingSucceed(iMeeting: IMeeting?) {
                // A null meeting makes this branch silent, so neither success nor failure reaches
                // joinServiceCallback.
                iMeeting?.let {
                    joinServiceCallback.onJoinMeetingSucceed(it.ID())
                }

            }

            override fun onJoinMeetingFailed(meetingID: Long, errorCode: Long, moudleName: String?) {
                joinServiceCallback.onJoinMeetingFailed(meetingID, errorCode, moudleName)
            }

        })

        // A returned ID of 0 is treated as an immediate failure. It is reported right away with
        // code 40015 and no module name, and the 0 is passed through as the meeting ID.
        if (meetingId == 0L) {
            //加入会议失败 回调接口中返回meetingID为0
            joinServiceCallback.onJoinMeetingFailed(meetingId, 40015L, null)
        }
    }

    override fun cancelMeeting(meetingId: Long): Boolean {
        return TangService.getInstance().cancelMeeting(meetingId)
    }

    override fun initEndPoint(pConfigPath: String?, pRoomConfigStr: String?, logPath: String) {
        TangService.getInstance().init(pConfigPath, pRoomConfigStr, logPath, TangSdkApp.moduleConfigPath)
    }

    override fun transferMeeting(
        context: Context,
        uuid: String,
        isHost: Boolean,
        hostId: Long?,
        hostName: String?,
        joinerId: Long,
        joinerName: String,
        phoneCallInfoList: ArrayList<PhoneCallBean>,
        isAutoRec: Boolean,
        isShowVideo: Boolean,
        isShowAudio: Boolean,
        success: () -> Unit,
        failed: (Long, String?) -> Unit
    ) {
        // The success and failed lambdas are passed through untouched, and this service never
        // calls them itself.
        TransferMeetingActivity.launch(
            context,
            uuid,
            isHost,
            hostId,
            hostName,
            joinerId,
            joinerName,
            phoneCallInfoList,
            isAutoRec,
            isShowVideo,
            isShowAudio,
            success,
            failed
        )
    }

    private fun setASRInfo() {
        Domain.run {
            // Both fields must be non-empty. Only the server is logged; the key is not.
            if (asrInfo.asrkey.isNotEmpty() && asrInfo.asrserver.isNotEmpty()) {
                TangLogUtil.d("setASRInfo asrserver=${asrInfo.asrserver}")
                TangService.getInstance().SetASRServerInfo(asrInfo.asrserver, asrInfo.asrkey)
            }
        }
    }
}
