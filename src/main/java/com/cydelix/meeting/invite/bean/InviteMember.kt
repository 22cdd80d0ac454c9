package com.cydelix.meeting.invite.bean

/**
 * InviteMember has the basic information about invited person
 */
data class InviteMember(
    var userId: Long = 0,
    var name: String = "",
    var mobile: String = "",
    var address: String = "",
    var inviteType: InviteType? = null,
    var status: InviteStatus? = InviteStatus.NONE,
    var imagePath: String = "",
    var inWaitRoom: Boolean = false,
    var inMeeting: Boolean = false
)
