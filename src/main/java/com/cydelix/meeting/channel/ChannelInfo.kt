/*
 * Immutable channel record tying a channel number and operator to its parent conference, parent
 * user and stream URL.
 */
package com.cydelix.meeting.channel

data class ChannelInfo(
    val channel: Int,                           // 频道号
    val operator: Long,                         // 操作人ID
    val parentConferenceId: String,             // 父会议的conferenceId
    val parentUserId: Long,                     // 父会议的userId
    val videoStreamUrl: String                  // 直播地址
)
