/*
 * Maps a MeetingInvitee to an InviteMember, turning a null name, mobile or imagePath into an empty
 * string and always using InviteType.BUSINESS.
 */
package com.cydelix.net.http.resp.bean

import com.cydelix.meeting.invite.bean.InviteMember
import com.cydelix.meeting.invite.bean.InviteStatus
import com.cydelix.meeting.invite.bean.InviteType

fun MeetingInviteeInfoResp.MeetingInvitee.toInviteMember(): InviteMember {
    return InviteMember(
        userIdPar,
        name ?: "",
        mobile ?: "",
        "",
        InviteType.BUSINESS,
        when (callClientState) {
            // Any other state, such as 2, falls back to NONE just as 0 does.
            0 -> InviteStatus.NONE
            // 呼叫中
            1 -> InviteStatus.CLIENT_CALLING
            3 -> InviteStatus.SUCCESS
            else -> InviteStatus.NONE
        },
        imagePath ?: "",
        false,
        false
    )
}
