/*
 * Holds the fields sent when a conference is created or updated. Callers must supply startTime,
 * summary, title, conferenceId, isGnet and length; everything else has a default. timezone
 * defaults to the device's default zone ID, read when each instance is built.
 */
package com.sellelor.network

import java.util.TimeZone

/**
 * conferenceId is the only var, so it can be set after construction.
 */
data class ConfUpdateInfo(
    val userId: Int = USER_ID,
    val sessionId: String = SESSION_ID,
    val startTime: Long,
    val summary: String,
    val title: String,
    val eventId: Int? = 0,
    var conferenceId: String?,
    val isCycle: Int = 0,
    val isGnet: Int,
    val length: Int,
    val timezone: String = TimeZone.getDefault().id,

    val allowBox: Int = 1,
    val allowHardVideo: Int = 1,
    val allowLync: Int = 1,
    val composeRoomList: List<ComposeRoom>? = null,
    val email_language: Int = 1,
    val extrasInfo: String = "",
    val importance: Int = 0,
    val isPlugin: Int = 0,
    val language: Int = 1,
    val liveOpenFlag: Int = 0,
    val livePassword: String = "",
    val location: String = "",
    val meetingRoom: Int = 0,
    val participantsLists: String = "",
    val phoneAttendList: List<PhoneAttend>? = null,
    val shareUserId: Int = 0,
    val sharedMedia: List<Any>? = null,
    val userListWithoutProduct: List<Any>? = null,
    val wholeType: Int = 0
)
