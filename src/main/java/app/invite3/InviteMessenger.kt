/*
 * Contract for an invite messaging channel. Callers register an InviteCallback, send a message to
 * an array of user ids with a callback that receives the ids that failed, and forward member
 * changes, incoming messages and call results through the notification methods.
 */
package app.invite3

import com.sellelor.invite.bean.body.MsgData
import invite.InviteCallback
import meeting.model.Member2

interface InviteMessenger {

    /**
     * A callback already registered is not added again.
     */
    fun setCallback(callBack: InviteCallback)

    fun sendMessage(needPush: Boolean, msgData: MsgData?, conferenceId: String, msg: String, userId: String, toId: IntArray, sessionId: String, isHangUp: Boolean = false, failureList: (List<Int>) -> Unit)

    fun onMembersAdded(member: List<Member2>)

    fun onUserRemoved(member: List<Member2>)

    fun onMessageReceived(msgStr: String?)

    fun onCallSuccess(phoneNumber: String?)

    fun onCallFailed(phoneNumber: String?, errorCode: Long)
}
