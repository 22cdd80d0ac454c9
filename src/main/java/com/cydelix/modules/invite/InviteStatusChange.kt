/*
 * Listener for invite progress; every callback has an empty default body, so implementers override
 * only the events they need.
 */
package com.cydelix.modules.invite

import com.cydelix.meeting.invite.bean.InviteMember

/**
 *    邀请数据监听
 */
interface InviteStatusChange {
    fun onInviteStart(member: List<InviteMember>, unJoinedCount: Int, totalCount: Int) {

    }
    fun onInviteFinish() {

    }
    fun onInviteMemberChanged(member: List<InviteMember>, unJoinedCount: Int, totalCount: Int) {

    }
}
