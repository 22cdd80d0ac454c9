/*
 * Declares a second invitee contract built on InviteMember rather than MeetingInvitee. It covers
 * checking membership, admitting waiting-room users by id, listing unjoined invitees, and calling
 * or cancelling by mobile number. It also exposes a PSTN limit as an Int.
 */
package com.cydelix.service.base

import com.cydelix.meeting.invite.bean.InviteMember
import com.cydelix.service.bean.GNetUser

abstract class IInviteService2 : BaseService() {

    abstract fun getSelfName(): String

    /**
     * 判断被邀请人是否已加入会议
     * @param invitee InviteMember：被邀请人
     * @param meetingUsers MutableList<GNetUser>：当前会议中的人员列表
     */
    abstract fun isInviteeInMeeting(
        invitee: InviteMember,
        meetingUsers: List<GNetUser>
    ): Boolean

    /**
     * Overload of the membership check above that takes no meeting user list from the caller.
     */
    abstract fun isInviteeInMeeting(
        invitee: InviteMember
    ): Boolean

    /**
     * 将候会室人员加入会议
     * @param userIds List<Long>
     * @return Boolean
     */
    abstract fun admitWaitingRoomUserToMeeting(userIds: List<Long>): Boolean

    /**
     * 获取待加入的已邀请人列表
     */
    abstract fun getUnJoinList(): MutableList<InviteMember>

    /**
     * 回拨未连接成功的人并加到邀请列表
     */
    abstract fun startCall( name: String , mobile: String)

    /**
     * 按手机号取消呼叫
     */
    abstract fun cancelCall(mobile: String)

    /**
     * 获取pstn限制
     */
    abstract fun getPstnLimit(): Int
}
