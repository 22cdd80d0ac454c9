/*
 * Declares the meeting join contract. It covers endpoint setup from config paths and a log path,
 * joining by key with a JoinServiceCallback, cancelling by meeting id, and transferring into a
 * native meeting with host, joiner and phone call details.
 */
package com.cydelix.service.base

import android.content.Context
import com.cydelix.meeting.bean.PhoneCallBean

/**
 * **Functions**: 加入会议时的服务
 */
abstract class IJoinService : BaseService() {

    abstract fun initEndPoint(pConfigPath: String?, pRoomConfigStr: String?, logPath: String)

    abstract fun joinMeeting(joinKey: String?, joinServiceCallback: JoinServiceCallback)

    abstract fun cancelMeeting(meetingId: Long): Boolean

    /**
     * 转移到原生会议
     * @param hostId 若本人是主持人-主持人ID，若本人不是主持人:NULL(若本人是主持人 ， 则设置转移到语音后主持人视频状态， 若动态会议同辅讲视频流数量限制，也需设置好访问流控制策略)
     * @param hostName 若本人是主持人-主持人昵称，若本人不是主持人:NULL
     * @param joinerId 转移后会议的加入人ID
     * @param joinerName 转移后会议的加入人昵称
     * @param success 转移后完全接入成功时回调
     */
    abstract fun transferMeeting(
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
        success: () -> Unit = {},
        failed: (Long,String?) -> Unit = { _ , _ ->}
    )

    /**
     * Neither method has a default body, so every implementer must handle both outcomes. Failure
     * reports the meeting id, an error code and an optional message.
     */
    interface JoinServiceCallback {
        fun onJoinMeetingSucceed(meetingId: Long)
        fun onJoinMeetingFailed(meetingID: Long, errCode: Long, errMsg: String?)
    }
}
