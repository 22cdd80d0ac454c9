/*
 * Connects the meeting app to the interaction module by implementing both the interface the
 * meeting calls and the callback the module calls back through. Almost every method is a one-line
 * forward to the RealInteraction singleton, to InteractionHelper, or to the activity now on top.
 * Construction stores the context in RealInteraction. init then converts the meeting's conference
 * and user records into the module's own types, registers this object as the callback, and sets
 * the service address. Red packets move both ways: onPacketSent saves a packet the user sent and
 * builds a local message for it, and showRedPacket rebuilds a RedPacket from a stored message.
 */
package com.sellelor.onemeeting.proxy

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.bridge.ServerConfig
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.utils.LogUtil
import com.sellelor.interaction.InteractionCallback
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.data.SendPacketRsp
import com.sellelor.interaction.dispatcher.PrizeDispatcher
import com.sellelor.interaction.model.InteractionConfig
import com.sellelor.interaction.model.RealConfInfo
import com.sellelor.interaction.model.RedPacket
import com.sellelor.interaction.model.UserInfo
import com.sellelor.interaction.statistic.StatisticEnum
import com.sellelor.interaction.ui.RedPacketActivity
import com.google.gson.JsonObject
import com.cydelix.chat.ui.ChatActivity
import com.cydelix.data.Rewards
import com.cydelix.db.bean.BeanRedPacketMessage
import com.cydelix.db.dao.DaoRedPacketMessage
import com.cydelix.interact.ConfInfo
import com.cydelix.interact.Interaction
import com.cydelix.interact.InteractionHelper
import com.cydelix.interact.InteractionInfo
import com.cydelix.interact.InteractiveConfig
import com.cydelix.interact.LocalInteraction
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import interaction.host.ui.HostToolItem
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * One instance serves both directions: the meeting calls it through Interaction, and
 * RealInteraction reaches it as the callback once init has registered it.
 */
class InteractionProxy(private val context: Context) : Interaction, InteractionCallback {
    /**
     * Returns null when ActivityManager finds no in-meeting activity, so callers must handle a
     * missing screen.
     */
    override fun getActivity(): Activity? = ActivityManager.findLastInMeetingActivity()

    /**
     * Runs at construction, so RealInteraction holds the context before init or any other call.
     */
    init {
        // 保存Context
        RealInteraction.context = context
    }

    override fun init(confInfo: ConfInfo, userInfo: com.cydelix.interact.UserInfo, meetServiceUrl: String) {
        // The records are copied field by field. The numeric tempUserId and the role become
        // strings, and the conference's roomId is converted to Long and also stored on the user.
        RealInteraction.initialize(context, RealConfInfo(confInfo.tempConfId, confInfo.conferenceId,
            confInfo.customerCode, confInfo.confName, confInfo.hostId,
            confInfo.roomId),
            UserInfo(userInfo.tempUserId.toString(), userInfo.accId, userInfo.token, userInfo.name,
                userInfo.userId, userInfo.phone, userInfo.email, userInfo.group, userInfo.avatar,
                userInfo.role.toString(),
                roomId = confInfo.roomId.toLong()))
        // Registered after initialize, so the callback is set against the conference and user
        // passed in this call.
        RealInteraction.setCallback(this)
        // 设置地址
        ServerConfig.meetServiceUrl = meetServiceUrl
    }

    /**
     * Not part of the Interaction interface, so only callers holding this concrete class can set
     * the address. The value is logged before it is stored.
     */
    fun setUmsAuthUrl(umsAuthUrl: String) {
        LogUtil.i("InteractionProxy", "UMS_AUTH_URL: $umsAuthUrl")
        ServerConfig.umsAuthUrl = umsAuthUrl
    }

    override fun initConfig(interactiveConfig: InteractiveConfig) {
        // Builds a fresh InteractionConfig and copies only the four feature switches into it. Any
        // other setting keeps the default from its constructor.
        RealInteraction.initConfig(InteractionConfig().apply {
            interactiveCard = interactiveConfig.interactiveCard
            redEnvelope = interactiveConfig.redEnvelope
            signIn = interactiveConfig.signIn
            lottery = interactiveConfig.lottery
        })
    }

    override fun getRoomCode(roomId: Long): String {
        // The room code is whatever name the helper looks up for this room id.
        return InteractionHelper.queryRoomNameById(roomId)
    }

    override fun isRoomJoinable(roomId: Long): Boolean {
        // A room counts as joinable exactly when the helper reports it as the user's own room.
        return InteractionHelper.isSelfRoom(roomId)
    }

    override fun onRedEnvelopeConfigChanged(enable: Boolean) {
        RealInteraction.onRedEnvelopeConfigChanged(enable)
    }

    override fun onSignInConfigChanged(enable: Boolean) {
        RealInteraction.onSignInConfigChanged(enable)
    }

    override fun onLotteryConfigChanged(enable: Boolean) {
        RealInteraction.onLotteryConfigChanged(enable)
    }

    override fun needQueryReward(): Boolean {
        return InteractionHelper.needQueryReward()
    }

    override fun onThirdInteractionChanged(data: JsonObject) {
        InteractionHelper.onThirdInteractionChanged(data)
    }

    override fun onCurrentInteractionChanged(
        imgBgRid: Int?,
        url: String?,
        fromUserId: Int,
        extras: Any?
    ) {
        InteractionHelper.onCurrentInteractionChanged(imgBgRid, url, fromUserId, extras)
    }

    // The meeting keeps no screen of its own open for an interaction, so nothing is left to close.
    override fun onInteractionActivityFinished() {
    }

    override fun onStarRated(starNumber: Int) {
        InteractionHelper.updateSelfStars(starNumber)
    }

    override fun checkInteraction() {
        RealInteraction.queryInteraction()
    }

    override fun clearAllStatus() {
        RealInteraction.clearAllStatus()
    }

    override fun isHost(): Boolean {
        return InteractionHelper.isHost()
    }

    override fun isLive(): Boolean {
        return InteractionHelper.isLive()
    }

    override fun isRoleMaster(): Boolean {
        return InteractionHelper.isRoleMaster()
    }

    override fun closeUserProfile(id: Long) {
        InteractionHelper.finishUserSpeak(id)
    }

    override fun openUserProfile(id: Long) {
        InteractionHelper.inviteUserSpeak(id)
    }

    /**
     * Visibility follows whether the prize can be opened, not a separate visibility flag.
     */
    override fun isInteractionVisible(): Boolean {
        return InteractionHelper.enableOpenPrize()
    }

    /**
     * Activity follows whether red packets are enabled.
     */
    override fun isInteractionActive(): Boolean {
        return InteractionHelper.isRedPacketEnabled()
    }

    override fun reportStatistic(statistic: StatisticEnum) {
        // Only the statistic's keyName reaches the helper.
        InteractionHelper.sendDataToBMS(statistic.keyName)
    }

    override fun translateText(text: String): String {
        return replaceHostRoleNameIfNeeded(text)
    }

    override fun onUsersUpdated(items: List<HostToolItem>) {
        // Each HostToolItem maps to one LocalInteraction in the same order, keeping its icon,
        // text, tip icon and click action. The list is mutable.
        InteractionHelper.onInteractionItemChanged(items.map {
            LocalInteraction(it.icon, it.text, it.tipIcon, it.click)
        }.toMutableList())
    }

    override fun isInteractionOpen(): Boolean {
        val activity = ActivityManager.getTopActivity()
        // Returns false when no activity is on top, when the top activity is not a ChatActivity,
        // or when that chat is not public.
        return activity is ChatActivity && activity.isPublicChat()
    }

    override fun dispatchMessage(sessionId: String, message: String) {
        RealInteraction.onReservedMessage(sessionId, message)
    }

    /**
     * The return type is inferred from InteractionHelper.getPrizeLayout.
     */
    override fun getPrizeLayout(userId: Long) = InteractionHelper.getPrizeLayout(userId)

    override suspend fun getInteractionInfo(): InteractionInfo {
        // Of the info the module returns, only the three flags (prize, prize not filled in, red
        // packet) are kept.
        return RealInteraction.getInteractionInfo(false, true).let {
            InteractionInfo(it.hasPrize, it.hasPrizeNotFillIn, it.hasRedPacket)
        }
    }

    /**
     * The getter rebuilds the list on every read. It holds at most two entries: red packet first,
     * then lottery.
     */
    override val interactionItem: List<LocalInteraction> get() {
        val interactionList = ArrayList<LocalInteraction>()
        // 红包
        if (RealInteraction.isRedEnvelopeAvailable()) {
            // The label is resolved when the list is built and becomes an empty string if no
            // activity is on top. The click handler looks up the top activity again when it runs.
            interactionList.add(LocalInteraction(
                R.drawable.gnet_ic_redpacket,
                ActivityManager.getTopActivity()?.getString(R.string.gnet_red_packet) ?: ""
            ) {
                ActivityManager.getTopActivity()?.let { context ->
                    startPacketActivity(context)
                }
            })
        }
        // 抽奖
        if (RealInteraction.lottery) {
            interactionList.add(LocalInteraction(
                R.drawable.gnet_ic_prize,
                ActivityManager.getTopActivity()?.getString(R.string.gnet_prize) ?: ""
            ) {
                // The prize dialog opens only through PrizeDispatcher.checkCurrentInteraction,
                // which receives the opening code as a lambda.
                PrizeDispatcher.checkCurrentInteraction {
                    RealInteraction.openPrizeLaunchDialog()
                }
            })
        }
        // Runs on every read, whether or not either entry was added.
        PrizeDispatcher.updateInteractionItem()
        return interactionList
    }

    override fun onUserNameChanged(name: String) {
        RealInteraction.updateUserName(name)
    }

    /**
     * orderNo is not used. The only effect is a status refresh when a ChatActivity is on top, and
     * no other screen is updated.
     */
    override fun receiveRedPacket(orderNo: String) {
        (ActivityManager.getTopActivity() as? ChatActivity)?.updateRedPacketStatus()
    }

    /**
     * Does the same as receiveRedPacket: orderNo is ignored and only a ChatActivity on top is
     * refreshed.
     */
    override fun openRedPacket(orderNo: String) {
        (ActivityManager.getTopActivity() as? ChatActivity)?.updateRedPacketStatus()
    }

    override fun startPacketActivity(activity: Activity) {
        // Starts RedPacketActivity from the activity passed in. The red packet entry above passes
        // the top activity.
        activity.startActivity(Intent(activity, RedPacketActivity::class.java))
    }

    override fun onWaitingRoom(isWaiting: Boolean) {
        RealInteraction.closeQuestionnaireIfWaiting(isWaiting)
    }

    override fun openCurrentInteraction() {
        RealInteraction.openCurrentInteraction()
    }

    override fun onHostChanged(oldHostId: String?, newHostId: String?) {
        RealInteraction.onHostChanged(oldHostId, newHostId)
    }

    override fun onOrderStatusChanged(
        orderNo: String,
        opened: Boolean,
        received: Boolean,
        fail: Boolean,
        childOrder: String,
        receivedAmount: Long,
        qrCode: String
    ) {
        // All seven values are passed through in the same order.
        InteractionHelper.updateRedPacketStatus(
            orderNo, opened, received, fail, childOrder, receivedAmount, qrCode
        )
    }

    override fun dismissInteraction() {
        InteractionHelper.onPrizeWin()
    }

    override fun onJointHostChanged(inviterId: String, isJointHost: Boolean) {
        RealInteraction.onJoinHostChanged(inviterId, isJointHost)
    }

    override fun setFillLayout(boolean: Boolean) {
        // Calls onPrizeNotFillIn whatever value the flag has.
        InteractionHelper.onPrizeNotFillIn()
    }

    override fun onReceiveRewards(fromUserId: Long, rewards: Rewards) {
        // The sender passed on comes from rewards.fromUserId rather than from the fromUserId
        // parameter.
        RealInteraction.showRewardAnimDialog(rewards.type, rewards.fromUserId, rewards.userIds,
            rewards.roomIds, rewards.count)
    }

    override fun onInteractiveCardConfigChanged(enable: Boolean) {
        RealInteraction.onInteractiveCardConfigChanged(enable)
    }

    override fun queryUserInfo(
        userIds: List<String>,
        isPublicChat: Boolean,
        callback: (userApiDataMap: Map<String, UserInfo>) -> Unit
    ) {
        // Keys are kept and each value is converted. A null value gives userId "null" through
        // string templating, an empty name and a null avatar.
        InteractionHelper.queryUserInfo(userIds, isPublicChat) { userInfo ->
            callback(userInfo.mapValues {
                UserInfo(
                    "${it.value?.userId}",
                    name = it.value?.userName ?: "", avatar = it.value?.imagePath
                )
            })
        }
    }

    override fun onPacketSent(
        sessionId: String,
        message: String,
        data: SendPacketRsp,
        sender: UserInfo
    ) {
        // Nothing is saved or shown locally unless the helper reports that the custom message was
        // sent.
        if (InteractionHelper.sendCustomMessage(sessionId, message)) {
            // The record describes a packet just sent, so it has no receiver yet and is marked
            // neither opened nor received.
            val redPacket = BeanRedPacketMessage().apply {
                orderNo = data.orderNo
                senderId = data.creatorUmsId.toString()
                tempUserId = sender.tempUserId
                senderName = data.creatorName
                receiverId = null
                receiverName = null
                // A createTime that is not a number, for example "abc", is stored as 0.
                createTime = data.createTime.toLongOrNull() ?: 0L
                customerCode = data.customerCode
                confId = data.confId
                tempConfId = data.tempConfId
                confName = data.confName
                sourceType = data.sourceType
                redPacketType = data.redPacketType
                // Stored as text; showRedPacket later parses it back with toLongOrNull, which
                // restores the same Long.
                totalAmount = data.totalAmount.toString()
                totalNum = data.totalNum
                wishing = data.wishing
                isOpened = false
                isReceived = false
            }
            // The insert runs on GlobalScope, and join suspends the main-scope coroutine without
            // blocking the UI thread. Without the join, the local message could be built before
            // its database row exists. A null tempUserId is passed as an empty string.
            MainScope().launch {
                // 先写入数据库，再生成本地红包消息
                val job = GlobalScope.launch {
                    DaoRedPacketMessage.getInstance().insert(redPacket)
                }
                job.join()
                InteractionHelper.makeSelfPacketMessage(
                    sessionId,
                    message, sender.tempUserId ?: "", data.orderNo
                )
            }
        }
    }

    override fun openPrizeLaunch() {
        RealInteraction.openPrizeLaunchDialog()
    }

    override fun openHistoryPrizeDialog() {
        RealInteraction.openHistoryPrizeDialog()
    }

    override fun dispatchCustomMessage(sessionId: String, message: String) {
        RealInteraction.dispatchCustomMessage(sessionId, message)
    }

    override fun sendMessage(sessionId: String, message: String) {
        InteractionHelper.sendMessage(sessionId, message)
    }

    override fun sendCustomMessage(sessionId: String, message: String) {
        InteractionHelper.sendCustomMessage(sessionId, message)
    }

    override fun openHostInteractionTool() {
        RealInteraction.openHostInteractionToolDialog()
    }

    override fun dispatchChatRoomMessage(sessionId: String, message: String) {
        RealInteraction.onRawMessage(sessionId, message)
    }

    override fun dispatchChatRoomCustomMessage(sessionId: String, message: String) {
        RealInteraction.dispatchChatRoomCustomMessage(sessionId, message)
    }

    override fun showRedPacket(message: BeanRedPacketMessage) {
        // Text fields are parsed with toLongOrNull. A null or non-numeric value, such as a
        // totalAmount of "12.5", becomes 0. The stored message has no head image or child orders,
        // so both start empty.
        val packet = RedPacket(
            orderNo = message.orderNo,
            customerCode = message.customerCode,
            confId = message.confId,
            confName = message.confName,
            compereUmsId = message.compereUmsId?.toLongOrNull() ?: 0L,
            sourceType = message.sourceType,
            redPacketType = message.redPacketType,
            totalAmount = message.totalAmount?.toLongOrNull() ?: 0L,
            totalNum = message.totalNum,
            wishing = message.wishing,
            creatorTempId = message.tempUserId ?: "",
            creatorUmsId = message.senderId?.toLongOrNull() ?: 0L,
            creatorName = message.senderName,
            creatorHeadImgUrl = "",
            childOrders = arrayListOf(),
            isOpen = message.isOpened,
            isReceived = message.isReceived,
            isFail = message.isFail,
            childOrder = message.childOrder,
            qrLink = message.qrCode,
            receivedAmount = message.receivedAmount?.toLongOrNull() ?: 0L,
        )
        // The rebuilt packet goes to the module as if it had just arrived, carrying its stored
        // opened, received and failed flags.
        RealInteraction.handleRedPacket(packet)
    }
}
