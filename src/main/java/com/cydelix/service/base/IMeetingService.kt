/*
 * Declares the in-meeting control contract. It covers leaving, ending, locking and unlocking,
 * custom messages, and MCU call and hang-up. It also covers config items keyed by Long, settings
 * strings, property lookup, waiting-room queries and admission, and reconnecting. Results are
 * mostly Boolean, and listeners register through MeetingServiceCallBack.
 */
package com.cydelix.service.base

import com.cydelix.service.meeting.MeetingServiceCallBack
import com.tang.meetingsdk.VariantValue

abstract class IMeetingService : BaseService() {

    abstract fun addMeetingCallback(meetingCallBack: MeetingServiceCallBack?)

    abstract fun removeMeetingCallback(meetingCallBack: MeetingServiceCallBack?)

    abstract fun leaveMeeting(): Boolean

    abstract fun endMeeting(): Boolean

    abstract fun lockMeeting(): Boolean

    abstract fun unlockMeeting(): Boolean

    abstract fun sendCustomMessage(idList: List<Long>?, pMessage: String?): Boolean

    abstract fun callMCU(pEndPoints: String?): Boolean

    abstract fun hangupMCU(pEndPoints: String?): Boolean

    abstract fun getConfigDataItem(uKey: Long): String

    abstract fun setConfigDataItem(uKey: Long, pValue: String?): Boolean

    abstract fun getSetting(): String

    abstract fun updateSetting(pFullSetting: String, pChangedSetting: String): Boolean

    abstract fun sendDataToBMS(keyName: String): Boolean

    /**
     * The type of defaultValue fixes T. For example, passing false returns a Boolean and passing
     * 0L returns a Long.
     */
    abstract fun <T> getPropertyValue(propName: String?, defaultValue: T): T

    /**
     * Non-generic overload that takes a VariantValue instead of a default and reports only a
     * Boolean.
     */
    abstract fun getPropertyValue(propName: String?, propValue: VariantValue?): Boolean

    // 有语音、视频原生会议的时候调用，视频少的时候可以不调用
    abstract fun setMeetingContinued(bContinued: Boolean): Boolean

    // 设置录制密码（描述问题等场景使用）
    abstract fun setRecordPassword(password: String?): Boolean

    // 该方法为音频核心内部使用，设置会议是否支持讨论，仅限之前加入多媒体会议，现在是语音会议，使用这个方法。
    abstract fun setIsCommentConfigOpen(isOpen: Boolean)

    abstract fun queryWaitingRoomUserList(): Boolean

    abstract fun admitWaitingRoomUserToMeeting(userIds: List<Long>): Boolean

    abstract fun reconnect(): Boolean

    abstract fun notifyDocPageTurning()

    abstract fun getMeetingId(): Long
}
