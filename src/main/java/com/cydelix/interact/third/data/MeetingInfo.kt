package com.cydelix.interact.third.data

/**
 * The meeting as the interaction page reads it.
 */
data class MeetingInfo(
    val conferenceJoinUrl: String,
    val roleList: String,
    val conferenceTitle: String,
    val confHostName: String,
    val meetingStartTimeUnix: Long,
    val meetingEndTimeUnix: Long,
    val meetingName: String,
    // 会议号
    val confId: String,
    val conferenceId: String,
    // 客户id
    val customerCode: String,
    val roles: List<ConfRole>?
)
