package com.cydelix.interact.third.data

/**
 * Only btplConfRoles may be null; every other meeting field is required.
 */
data class MeetingInfo(
    val conferenceJoinUrl:String,
    val roleList:String,
    val confName:String,
    val confHostName:String,
    val startTime:Long,
    val endTime:Long,
    val title:String,
    // 临时会议id
    val tempConferenceId:String,
    // 会议号
    val conferenceId:String,
    // 客户id
    val customerCode:String,

    val btplConfRoles:List<ConfRole>?
)
