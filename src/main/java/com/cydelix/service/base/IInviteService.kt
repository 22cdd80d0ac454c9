/*
 * Declares the invitee contract. It keeps the lists of invited people who have not joined and the
 * outbound call history, and it places or cancels phone calls by mobile number or invitee. It
 * checks whether an invitee is among the given meeting users. List changes reach registered
 * InviteeServiceCallBack listeners.
 */
package com.cydelix.service.base

import com.cydelix.net.http.resp.bean.MeetingInviteeInfoResp
import com.cydelix.service.bean.GNetUser

abstract class IInviteService : BaseService() {

    /**
     * Both callbacks have empty default bodies, so an implementer overrides only the one it needs.
     */
    interface InviteeServiceCallBack {

        /**
         * 邀请人名单更新时回调，会员会议暂时不会回调
         * @param inviteeList mutableList<MeetingInvitee>
         */
        fun onInviteeNamesChanged(inviteeList: List<MeetingInviteeInfoResp.MeetingInvitee>) {}

        /**
         * 邀请人名单更新时（拨打或者落地加入到会议中），会员会议暂时不会回调
         * @param inviteeList mutableList<MeetingInvitee>
         */
        fun onInviteeUnJoinChanged(inviteeList: List<MeetingInviteeInfoResp.MeetingInvitee>) {}
    }

    /**
     * Pair each registration with removeInviteeServiceCallBack on the same instance.
     */
    abstract fun addInviteeServiceCallBack(inviteeServiceCallBack: InviteeServiceCallBack)

    abstract fun removeInviteeServiceCallBack(inviteeServiceCallBack: InviteeServiceCallBack)

    /**
     * 获取待加入的已邀请人列表
     */
    abstract fun getUnJoinList(): MutableList<MeetingInviteeInfoResp.MeetingInvitee>

    /**
     * 获取外呼记录
     */
    @get:JvmName("outCallHistoryValue") val outCallHistory get() = getOutCallHistory()
    /**
     * Backs the outCallHistory property, which calls this function on every read with no caching.
     */
    abstract fun getOutCallHistory(): List<MeetingInviteeInfoResp.MeetingInvitee>

    /**
     * 入参：被邀请人信息--判断被邀请人是否已加入会议
     * @param invitee MeetingInvitee：被邀请人
     * @param meetingUsers MutableList<GNetUser>（服务提供）：当前会议中的人员列表
     * @see MeetingInvitee
     * @see GNetUser
     */
    abstract fun isInviteeInMeeting(invitee: MeetingInviteeInfoResp.MeetingInvitee, meetingUsers: List<GNetUser?>): Boolean

    /**
     * 添加到邀请列表（落地加入）
     * @param user MeetingInvitee：被邀请人
     */
    abstract fun addInvitee(user: MeetingInviteeInfoResp.MeetingInvitee)

    /**
     * 取消对多个被邀请人的呼叫
     */
    abstract fun cancelCalls(invitees: List<MeetingInviteeInfoResp.MeetingInvitee>)

    /**
     * 根据手机号,呼叫会议未连接的人
     * 回拨（回拨时不会添加到已邀请列表）时监听callbackUnJoinChanged回调刷新列表
     */
    abstract fun outCall(mobile: String)

    /**
     * 呼叫多个被邀请人
     */
    abstract fun outCalls(invitees: List<MeetingInviteeInfoResp.MeetingInvitee>)
}
