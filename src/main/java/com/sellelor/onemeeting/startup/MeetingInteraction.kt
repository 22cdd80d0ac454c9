/*
 * Bridges the meeting module's Interaction contract and RealInteraction's callback contract.
 * Inbound chat and chat-room messages go through dispatch methods into RealInteraction.
 * RealInteraction's callbacks for sending, red packet status, host checks, user lookup and screens
 * are routed to InteractionHelper or to the current activity. init passes conference and user
 * info, registers this object as the callback, and sets the login state and the service base URL.
 * A red packet whose message sends successfully is saved to the local database before its local
 * copy is shown.
 */
package com.sellelor.onemeeting.startup

import android.app.Activity
import android.content.Intent

import com.sellelor.account.UserManager
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.interaction.InteractionCallback
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.api.API
import com.sellelor.interaction.data.SendPacketRsp
import com.sellelor.interaction.model.RealConfInfo
import com.sellelor.interaction.model.RedPacket
import com.sellelor.interaction.model.UserInfo as RealUserInfo
import com.sellelor.interaction.ui.RedPacketActivity
import com.cydelix.chat.ui.ChatActivity
import com.cydelix.db.bean.BeanRedPacketMessage
import com.cydelix.db.dao.DaoRedPacketMessage
import com.cydelix.interact.ConfInfo
import com.cydelix.interact.Interaction
import com.cydelix.interact.InteractionHelper
import com.cydelix.interact.UserInfo
import com.cydelix.meeting.ui.InMeetingActivity
import com.sellelor.onemeeting.utils.InjectorUtil

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class MeetingInteraction : Interaction, InteractionCallback {
    /**
     * Copies the module's conference and user models into RealInteraction's own models; the
     * temporary user id is turned into a String.
     */
    override fun init(confInfo: ConfInfo, userInfo: UserInfo, meetServiceUrl: String) {
        RealInteraction.initConfInfo(
            RealConfInfo(
                confInfo.tempConfId,
                confInfo.conferenceId,
                confInfo.customerCode,
                confInfo.confName,
                confInfo.hostId
            ),
            RealUserInfo(
                "${userInfo.tempUserId}",
                userInfo.accId,
                userInfo.name,
                userInfo.userId,
                userInfo.phone,
                userInfo.email,
                userInfo.group
            )
        )
        // Registers this object as RealInteraction's callback, which sends RealInteraction's
        // outbound requests back into the methods below.
        RealInteraction.registerCallback(this)
        // Passes the login state as it is at the moment init runs.
        RealInteraction.setLogin(UserManager.isLogined())
        // When RealInteraction needs a login, the login screen opens from the top activity with
        // request code 101; the !! throws if no activity is on top at that moment.
        RealInteraction.setLoginBlock {
            InjectorUtil.provideAppRouter()
                .openLoginUI(ActivityManager.getTopActivity()!!, 101)
        }
        // Sets a global base URL, so the most recent init call decides the service address.
        API.BASE_URL = meetServiceUrl
    }

    override fun dispatchMessage(from: String, message: String) {
        RealInteraction.dispatchMessage(from, message)
    }

    override fun dispatchCustomMessage(from: String, message: String) {
        RealInteraction.dispatchCustomMessage(from, message)
    }

    override fun dispatchChatRoomMessage(from: String, message: String) {
        RealInteraction.dispatchChatRoomMessage(from, message)
    }

    override fun dispatchChatRoomCustomMessage(from: String, message: String) {
        // The third argument is true only while the top activity is InMeetingActivity.
        RealInteraction.dispatchChatRoomCustomMessage(
            from, message,
            ActivityManager.getTopActivity() is InMeetingActivity
        )
    }

    override fun sendMessage(sessionId: String, message: String) {
        InteractionHelper.sendMessage(sessionId, message)
    }

    override fun sendCustomMessage(sessionId: String, message: String) {
        InteractionHelper.sendCustomMessage(sessionId, message)
    }

    override fun sendCustomMessage(
        sessionId: String,
        message: String,
        sendPacketRsp: SendPacketRsp,
        userInfo: RealUserInfo
    ) {
        // Nothing is stored or shown locally unless sending the custom message returns true.
        val sendResult = InteractionHelper.sendCustomMessage(sessionId, message)
        if (sendResult) {
            // Builds the local record from the send response: the receiver fields start as null,
            // and the flags mark the packet as neither opened nor received.
            val packetMessage = BeanRedPacketMessage()
            packetMessage.orderNo = sendPacketRsp.orderNo
            packetMessage.senderId = sendPacketRsp.creatorUmsId
            packetMessage.tempUserId = userInfo.tempUserId
            packetMessage.senderName = sendPacketRsp.creatorName
            packetMessage.receiverId = null
            packetMessage.receiverName = null
            packetMessage.createTime = sendPacketRsp.createTime
            packetMessage.customerCode = sendPacketRsp.customerCode
            packetMessage.confId = sendPacketRsp.confId
            packetMessage.tempConfId = sendPacketRsp.tempConfId
            packetMessage.confName = sendPacketRsp.confName
            packetMessage.sourceType = sendPacketRsp.sourceType
            packetMessage.redPacketType = sendPacketRsp.redPacketType
            packetMessage.totalAmount = sendPacketRsp.totalAmount
            packetMessage.totalNum = sendPacketRsp.totalNum
            packetMessage.wishing = sendPacketRsp.wishing
            packetMessage.isOpened = false
            packetMessage.isReceived = false

            // The outer coroutine runs on the main thread, and the database insert is launched on
            // GlobalScope's default background dispatcher.
            MainScope().launch {
                val job = GlobalScope.launch {
                    DaoRedPacketMessage.getInstance().insert(packetMessage)
                }
                // join suspends the main coroutine until the insert job ends, so the local echo
                // below is created only after the insert step, and it is created back on the main
                // thread.
                job.join()
                // Adds the sender's own copy of the red packet message to the session, keyed by
                // the temporary user id and the order number.
                InteractionHelper.makeSelfPacketMessage(
                    sessionId,
                    message,
                    userInfo.tempUserId,
                    sendPacketRsp.orderNo
                )
            }
        }
    }

    override fun updateRedPacketStatus(
        orderNo: String,
        opened: Boolean,
        received: Boolean,
        fail: Boolean,
        childOrder: String,
        receivedAmount: Long,
        qrCode: String
    ) {
        InteractionHelper.updateRedPacketStatus(
            orderNo,
            opened,
            received,
            fail,
            childOrder,
            receivedAmount,
            qrCode
        )
    }

    override fun contactHost() {
        InteractionHelper.contactHost()
    }

    override fun onCurrentInteractionChanged(imgRes: Int) {
        InteractionHelper.onCurrentInteractionChanged(imgRes)
    }

    override fun isRedPacketEnabled(): Boolean {
        return InteractionHelper.isRedPacketEnabled()
    }

    override fun isHost(): Boolean {
        return InteractionHelper.isHost()
    }

    override fun queryUserInfo(
        ids: List<String>,
        async: Boolean,
        callback: (Map<String, RealUserInfo>) -> Unit
    ) {
        // mapValues keeps each key and converts each value: the userId becomes a String, a null
        // userName becomes an empty name, and imagePath becomes the avatar.
        InteractionHelper.queryUserInfo(ids, async) { resultInfo ->
            callback.invoke(
                resultInfo.mapValues {
                    RealUserInfo(
                        "${it.value.userId}",
                        name = it.value.userName ?: "",
                        avatar = it.value.imagePath,
                    )
                }
            )
        }
    }

    override fun startPacketActivity(activity: Activity) {
        activity.startActivity(Intent(activity, RedPacketActivity::class.java))
    }

    override fun showRedPacket(beanRedPacketMessage: BeanRedPacketMessage) {
        // Rebuilds the stored database bean as a RedPacket, carrying over its opened, received and
        // fail flags, child order, QR code and received amount. An empty mutable list is passed in
        // the slot after the sender name.
        val redPacket = RedPacket(
            beanRedPacketMessage.orderNo,
            beanRedPacketMessage.customerCode,
            beanRedPacketMessage.confId,
            beanRedPacketMessage.confName,
            beanRedPacketMessage.compereUmsId,
            beanRedPacketMessage.sourceType,
            beanRedPacketMessage.redPacketType,
            beanRedPacketMessage.totalAmount,
            beanRedPacketMessage.totalNum,
            beanRedPacketMessage.wishing,
            beanRedPacketMessage.senderId,
            beanRedPacketMessage.tempUserId,
            beanRedPacketMessage.senderName,
            mutableListOf(),
            beanRedPacketMessage.isOpened,
            beanRedPacketMessage.isReceived,
            beanRedPacketMessage.isFail,
            beanRedPacketMessage.childOrder,
            beanRedPacketMessage.qrCode,
            beanRedPacketMessage.receivedAmount,
        )
        // RealInteraction shows the dialog for the rebuilt packet.
        RealInteraction.showRedPacketDialog(redPacket)
    }

    /**
     * Only a ChatActivity on top is refreshed; any other top activity, or none, makes this call do
     * nothing.
     */
    override fun openRedPacket(orderNo: String) {
        (ActivityManager.getTopActivity() as? ChatActivity)?.let {
            it.updateRedPacketStatus()
        }
    }

    /**
     * Uses the same refresh as openRedPacket, so the chat screen reloads its red packet status
     * after a receive too.
     */
    override fun receiveRedPacket(orderNo: String) {
        (ActivityManager.getTopActivity() as? ChatActivity)?.let {
            it.updateRedPacketStatus()
        }
    }

    override fun openCurrentInteraction() {
        RealInteraction.openCurrentInteraction()
    }

    /**
     * Passes the new display name to RealInteraction.
     */
    override fun onUserNameChanged(name: String) {
        RealInteraction.onUserNameChanged(name)
    }

    /**
     * oldId may be null; both ids are passed on unchanged.
     */
    override fun onHostChanged(oldId: String?, newId: String) {
        RealInteraction.onHostChanged(oldId, newId)
    }


}
