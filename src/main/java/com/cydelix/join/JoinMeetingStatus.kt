package com.cydelix.join

/**
 * 入会失败状态, code 为引擎回调的状态值
 */
enum class JoinMeetingStatus(val code: Long) {
    STATUS_GET_MEETING_INFO_FAILED(com.tang.meetingsdk.JoinMeetingStatus.status_getmeetininfo_failed.swigValue().toLong()),
    STATUS_GET_USER_INFO_FAILED(com.tang.meetingsdk.JoinMeetingStatus.status_getuserinfo_failed.swigValue().toLong()),
    STATUS_CANCEL_MEETING(com.tang.meetingsdk.JoinMeetingStatus.status_cancelmeeting.swigValue().toLong())
}
