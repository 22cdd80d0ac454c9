/*
 * Bridges invite signalling and the app in both directions. Incoming JSON strings are parsed with
 * Gson into MsgEntity and routed by commandID to every registered InviteCallback. Outgoing invites
 * are Base64-encoded, wrapped in a MsgBody with sender, session and recipient fields, and, for a
 * call, given push alert and VOIP info before being posted through InviteApi. Member add/remove
 * and phone-call failure events go to the same callbacks, and recipient ids that the server
 * reports as failed are returned through the failureList lambda.
 */
package com.sellelor.invite.modules

import android.util.Base64
import com.sellelor.common.utils.LogUtil
import com.sellelor.invite.api.InviteApi
import com.sellelor.invite.bean.body.CallPushInfo
import com.sellelor.invite.bean.body.ClickAction
import com.sellelor.invite.bean.body.CommandData
import com.sellelor.invite.bean.body.MsgBody
import com.sellelor.invite.bean.body.MsgData
import com.sellelor.invite.bean.body.MsgEntity
import com.sellelor.invite.bean.body.Parameters
import com.sellelor.invite.bean.body.Params
import com.sellelor.invite.bean.body.Protocol
import com.sellelor.invite.bean.body.PushAlert
import com.sellelor.invite.bean.body.PushTitle
import com.sellelor.invite.constant.Action
import com.google.gson.Gson
import invite.InviteCallback
import app.invite3.InviteMessenger
import meeting.model.Member2
import java.util.concurrent.CopyOnWriteArrayList

class DefaultMessageProxy : InviteMessenger {
    /**
     * A copy-on-write list, so a callback can be added while another thread is iterating during a
     * dispatch.
     */
    private val callbacks = CopyOnWriteArrayList<InviteCallback>()
    private fun dispatch(action: Action, msgData: MsgData?) {
        callbacks.forEach { callback ->
            callback.onActionData(action, msgData)
        }
    }

    override fun setCallback(callBack: InviteCallback) {
        // Registering the same callback twice has no effect; the check uses equals, and there is
        // no way to remove a callback.
        if (!callbacks.contains(callBack)) {
            callbacks.add(callBack)
        }
    }

    override fun onMessageReceived(msgStr: String?) {
        LogUtil.i("InviteMessage", "onMessageReceived: $msgStr")
        if (msgStr != null) {
            try {
                // Malformed JSON throws and is caught below; a commandID that matches none of the
                // five actions is ignored without any log.
                val msg: MsgEntity? = Gson().fromJson(msgStr, MsgEntity::class.java)
                if (msg != null) {
                    when (msg.commandID) {
                        Action.CALL.value -> dispatch(Action.CALL, msg.commandData)
                        Action.HANGUP.value -> dispatch(Action.HANGUP, msg.commandData)
                        Action.RECEIVE.value -> dispatch(Action.RECEIVE, msg.commandData)
                        Action.REJECT.value -> dispatch(Action.REJECT, msg.commandData)
                        Action.BUSY.value -> dispatch(Action.BUSY, msg.commandData)
                    }
                }
            } catch (t: Throwable) {
                // Exceptions thrown by callbacks are also caught here, and a throwing callback
                // stops the dispatch, so callbacks later in the list get nothing for that message.
                t.printStackTrace()
            }
        }
    }

    override fun sendMessage(
        needPush: Boolean,
        msgData: MsgData?,
        conferenceId: String,
        msg: String,
        userId: String,
        toId: IntArray,
        sessionId: String,
        isHangUp: Boolean,
        failureList: (List<Int>) -> Unit
    ) {
        val bytes = msg.toByteArray()
        // Base64.DEFAULT wraps its output with newlines every 76 characters, and the next line
        // strips them so the command is a single line.
        var message = Base64.encodeToString(bytes, Base64.DEFAULT)
        message = message.replace("\n", "")
        // Joins the ids with commas and no trailing comma, e.g. [3, 7, 9] gives "3,7,9"; an empty
        // array leaves an empty string.
        var to = ""
        for (i in toId.indices) {
            to =
                to + if (i != toId.size - 1) {
                    "${toId[i]},"
                } else {
                    "${toId[i]}"
                }
        }
        LogUtil.i("InviteMessage", "sendMessage: toId=$to sessionId=$sessionId")
        val body = MsgBody(
            command = message.toString(),
            protocol = Protocol(
                version = 1,
                params = Params(
                    from = userId,
                    sessionid = sessionId,
                    to_user_ids = to,
                    check = 0
                )
            ),
            push_alert = PushAlert(),
            call_push_info = null,
            current_status = null
        )
        // Without push, or with no msgData or an empty conferenceId, the body keeps the default
        // PushAlert, a null call_push_info and calling left unset.
        if (needPush && msgData != null && conferenceId.isNotEmpty()) {
            val push: PushAlert
            val title: PushTitle
            if (isHangUp) {
                push = PushAlert(msgData.meetingName, msgData.meetingName)
                title = PushTitle(
                    "${msgData.roomName} invites you to join meeting",
                    "${msgData.roomName}呼叫你入会"
                )
            } else {
                push =
                    PushAlert(
                        msgData.meetingName,
                        msgData.meetingName
                    )
                title = PushTitle(
                    "${msgData.roomName} invites you to join meeting",
                    "${msgData.roomName}呼叫你入会"
                )
            }
            // The VOIP uuid is a shortened conference id, the click parameters carry the invite
            // stamped with the current time, and the title pair travels as a JSON string.
            val info = CallPushInfo(
                push_type = "VOIP",
                uuid = truncateId(conferenceId),
                click_action = ClickAction(
                    intent = "",
                    parameters = Parameters(
                        CommandData(
                            conferenceId,
                            msgData.duration,
                            System.currentTimeMillis(),
                            msgData.meetingName,
                            msgData.pcode,
                            msgData.roomName,
                            msgData.url,
                            userId
                        ).also {
                            it.hangUp = isHangUp
                        })
                ),
                business = "NORMAL",
                mode = "",
                state = "default",
                title = Gson().toJson(title)
            )
            // A hang-up only clears calling, so push and info built above reach the request only
            // in the call branch.
            if (isHangUp) {
                body.calling = false
            } else {
                body.calling = true
                body.push_alert = push
                body.call_push_info = info
            }
        }
        InviteApi.request({
            InviteApi.inviteService().inviteRequest(body)
        }, { data ->
            if (!data.data?.fail.isNullOrEmpty()) {
                var contactList = ArrayList<Int>()
                data.data?.fail?.let {
                    for (id in it) {
                        contactList.add(id.toInt())
                    }
                    failureList.invoke(contactList)
                }

            }
        })

    }

    override fun onUserRemoved(member: List<Member2>) {
        callbacks.forEach {
            it.onUserRemoved(member)
        }
    }

    override fun onMembersAdded(member: List<Member2>) {
        callbacks.forEach {
            // Members added here are reported to callbacks as invited members.
            it.onMembersInvited(member)
        }
    }

    override fun onCallFailed(phoneNumber: String?, errorCode: Long) {
        LogUtil.i("InviteMessage", "onCallFailed: $phoneNumber  $errorCode")
        callbacks.forEach {
            it.onPhoneInviteFailed(phoneNumber, errorCode)
        }
    }

    override fun onCallSuccess(phoneNumber: String?) {

    }

    companion object {
        // Keeps only the last 8 characters of a longer conference id
        private fun truncateId(conferenceId: String): String {
            // For example, "1234567890" (10 characters) becomes "34567890" via substring(2, 10);
            // an id of 8 characters or fewer is returned unchanged.
            if (conferenceId.length > 8) {
                val shortId = conferenceId.substring(conferenceId.length - 8, conferenceId.length)
                return shortId
            } else {
                return conferenceId
            }
        }
    }
}
