/*
 * Identifies an invitee by usmUserId and conferenceId, with optional temporary conference and user
 * ids.
 */
package com.cydelix.data

data class MeetingInviteeInfoReq(
    val usmUserId: Long,
    val conferenceId: String,
    val tempConferenceId: String? = "",
    val tempUserId: String?
)
