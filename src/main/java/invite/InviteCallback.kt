/*
 * Declares the callbacks that report invite actions, invited or removed members, and phone invite
 * failures.
 */
package invite

import com.sellelor.invite.bean.body.MsgData
import com.sellelor.invite.constant.Action

import meeting.model.Member2

interface InviteCallback {
    /**
     * 邀请者监听
     */
    fun onActionData(action: Action, msgData: MsgData?)

    /**
     * 出席者监听
     */
    fun onMembersInvited(members: List<Member2>)

    /**
     * 电话邀请失败监听
     * @param errorCode SDK的错误码
     * @param phoneNumber 邀请失败的电话
     */
    fun onPhoneInviteFailed(phoneNumber: String?,
                            errorCode: Long)
    /**
     * Receives the removed members as a Member2 list, the counterpart of onMembersInvited.
     */
    fun onUserRemoved(members: List<Member2>)
}
