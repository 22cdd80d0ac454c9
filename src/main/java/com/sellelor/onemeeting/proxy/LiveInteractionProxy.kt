package com.sellelor.onemeeting.proxy

import android.app.Activity
import android.content.Context
import android.view.View
import app.bridge.ServerConfig
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.utils.LogUtil
import com.sellelor.interaction.InteractionCallback
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.data.SendPacketRsp
import com.sellelor.interaction.model.RealConfInfo
import com.sellelor.interaction.model.UserInfo
import com.sellelor.interaction.statistic.StatisticEnum
import com.sellelor.live.bean.ConferenceInfo
import com.sellelor.live.bean.LiveStatistic
import com.sellelor.live.bean.LiveUserInfo
import com.sellelor.live.bean.QSMessageInfo
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.sdk.live.room.ui.LiveRoomActivity
import com.google.gson.JsonObject
import interaction.host.ui.HostToolItem
import interaction.InteractionCallback2
import interaction.InteractionInfo2

/**
 * Bridges the interaction module's callbacks to the live SDK. Most answers are fixed values, and
 * events are forwarded to the live SDK's interaction callbacks.
 */
class LiveInteractionProxy : InteractionCallback2,
    InteractionCallback {
    override fun openUserProfile(userId: Long) {
    }

    override fun closeUserProfile(userId: Long) {
    }

    // Live room activity class, or null when it cannot be resolved
    private fun getLiveRoomClass(): Class<out Activity>? {
        return try {
            LiveRoomActivity::class.java
        } catch (e: Exception) {
            LogUtil.i("InteractionProxy", e.localizedMessage)
            null
        }
    }

    override fun translateText(value: String): String {
        return value
    }

    override fun isInteractionSupported(): Boolean {
        return true
    }

    override fun isInteractionOpen(): Boolean {
        return false
    }

    override fun isInteractionVisible(): Boolean {
        // False when there is no activity info or enableOpenPrize is unset.
        return QSLiveCoreSDK.activityInfo?.enableOpenPrize ?: false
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

    }

    override fun isHost(): Boolean {
        return false
    }

    override fun isRoleMaster(): Boolean {
        // Unlike isHost, which is always false, this asks the meeting service and is false when
        // there is no meeting service.
        return QSLiveCoreSDK.getMeetingService()?.isHost() ?: false
    }

    /**
     * Fans the flag out to every registered callback; does nothing when the interaction service is
     * absent.
     */
    override fun setFillLayout(fill: Boolean) {
        val callbackList = QSLiveCoreSDK.getInteractionService()?.getCallbacks()
        callbackList?.forEach { callback ->
            callback.onPrizeAllFillIn(fill)
        }
    }

    override fun needQueryReward(): Boolean {
        return QSLiveCoreSDK.getMeetingService()?.isRewardQueryNeeded() ?: false
    }

    override fun resetState() {
        RealInteraction.closeQuestionnaire()
    }

    override fun dismissInteraction() {
    }

    override fun getPrizeLayout(userId: Long): Pair<View, View>? {
        return null
    }

    override fun checkInteraction() {
        RealInteraction.queryInteraction()
    }

    override fun clearAllStatus() {
        RealInteraction.clearAllStatus()
    }

    override fun closeInteraction() {
        RealInteraction.openHistoryRedPacketDialog()
    }

    override fun openCurrentInteraction() {
        RealInteraction.openCurrentInteraction()
    }

    override fun openHistoryPrizeDialog() {
        RealInteraction.openHistoryPrizeDialog()
    }

    override fun dispatchChatRoomCustomMessage(from: String, message: String, fromRole: Int) {
        RealInteraction.dispatchChatRoomCustomMessage(from, message, fromRole)
    }

    override fun isLive(): Boolean {
        return true
    }

    /**
     * Only the three prize and red-packet flags are copied into InteractionInfo2.
     */
    override suspend fun getInteractionInfo(): InteractionInfo2 {
        val interaction = RealInteraction.fetchInteractionInfo()
        return InteractionInfo2(
            hasPrize = interaction.hasPrize,
            hasPrizeNotFillIn = interaction.hasPrizeNotFillIn,
            hasRedPacket = interaction.hasRedPacket
        )
    }

    override fun sendCustomMessage(sessionId: String, message: String) {
        // Without a chat service the message is dropped silently.
        QSLiveCoreSDK.getChatService()?.let { chatService ->
            val qsMessageInfo = QSMessageInfo()
            qsMessageInfo.setMessage(message)
            chatService.sendMessageToServer(qsMessageInfo)
        }
    }

    override fun startInteraction(
        context: Context,
        confInfo: ConferenceInfo,
        userInfo: LiveUserInfo,
        meetServiceUrl: String
    ) {
        // Null conference fields become empty strings and isLargeLive becomes false, so
        // RealConfInfo never receives a null.
        val realConfInfo = RealConfInfo(
            confInfo.tempConfId ?: "",
            confInfo.conferenceId ?: "",
            "",
            confInfo.conferenceName ?: "",
            0L,
            confInfo.roomId ?: "",
            confInfo.isLargeLive ?: false
        )
        // A null roomId gives meetingId 0, but a non-numeric roomId makes toLong() throw
        // NumberFormatException.
        val interactionUser = UserInfo(
            tempUserId = userInfo.tempUserId?.toString(),
            accId = userInfo.accId,
            token = userInfo.token,
            name = userInfo.name,
            userId = userInfo.userId,
            phone = userInfo.phone,
            email = userInfo.email,
            group = userInfo.group,
            avatar = userInfo.avatar,
            role = userInfo.role.toString(),
            oauthId = userInfo.viewerId,
            meetingId = confInfo.roomId?.toLong() ?: 0L
        )
        // This proxy registers itself as the callback, so RealInteraction events come back through
        // the InteractionCallback methods in this class.
        RealInteraction.initialize(context, realConfInfo, interactionUser)
        RealInteraction.setCallback(this)
        ServerConfig.setMeetServiceUrl(meetServiceUrl)
    }

    override fun getActivity(): Activity? {
        // If the live room class can't be resolved, an empty list is searched.
        val activities = arrayListOf<Class<out Activity>>()
        val liveRoomClass = getLiveRoomClass()
        if (liveRoomClass != null) {
            activities.add(liveRoomClass)
        }
        return ActivityManager.findActivityInList(activities)
    }

    override fun onStarRated(stars: Int) {
    }

    override fun onPacketSent(
        sessionId: String,
        message: String,
        sendPacketRsp: SendPacketRsp,
        userInfo: UserInfo
    ) {
    }

    override fun onCurrentInteractionChanged(imgRes: Int?, imageUrl: String?, actionType: Int, extras: Any?) {
        val callbackList = QSLiveCoreSDK.getInteractionService()?.getCallbacks()
        callbackList?.forEach { callback ->
            callback.onCurrentInteractionChanged(imgRes, imageUrl, actionType, extras)
        }
    }

    override fun onInteractionActivityFinished() {
        val callbackList = QSLiveCoreSDK.getInteractionService()?.getCallbacks()
        callbackList?.forEach { callback ->
            callback.onInteractionActivityFinished()
        }
    }

    override fun onUsersUpdated(list: List<HostToolItem>) {

    }

    override fun queryUserInfo(
        ids: List<String>,
        async: Boolean,
        callback: (Map<String, UserInfo>) -> Unit
    ) {
        // Always answers at once with an empty map, whatever ids or async flag are passed.
        callback(mutableMapOf())
    }

    override fun onThirdInteractionChanged(data: JsonObject?) {

    }

    /**
     * Each registered callback gets one onStatistic call. Enum values without a LiveStatistic
     * match are ignored, and nothing happens without an interaction service.
     */
    override fun reportStatistic(type: StatisticEnum) {
        val callbackList = QSLiveCoreSDK.getInteractionService()?.getCallbacks()
        callbackList?.forEach { callback ->
            when (type) {
                StatisticEnum.SIGN_NUM -> callback.onStatistic(LiveStatistic.SIGN)
                StatisticEnum.SURVEY_NUM -> callback.onStatistic(LiveStatistic.SURVEY)
                StatisticEnum.VOTE_NUM -> callback.onStatistic(LiveStatistic.VOTE)
                StatisticEnum.ENVELOPE_NUM -> callback.onStatistic(LiveStatistic.ENVELOPE)
                StatisticEnum.PRIZE_NUM -> callback.onStatistic(LiveStatistic.PRIZE)
                StatisticEnum.EXAM_NUM -> callback.onStatistic(LiveStatistic.EXAM)
                StatisticEnum.QUESTIONNAIRE_NUM -> callback.onStatistic(LiveStatistic.QUESTIONNAIRE)
                else -> {}
            }
        }
    }
}
