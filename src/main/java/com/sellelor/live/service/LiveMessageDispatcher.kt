/*
 * A singleton that receives chat-room, member, queue and message events and fans them out to the
 * services and callback lists reached through QSLiveCoreSDK. Simple notifications are forwarded at
 * once on the caller's thread. Handlers that need member details launch a coroutine in the shared
 * main-dispatcher scope and forward only after the lookup returns a non-null member. Some handlers
 * compare a user id with the messenger's own account id and return early, either for other users
 * or, for chat-room messages, for self. Services are mostly reached with safe calls, so an event
 * is dropped when its service is absent.
 */
package com.sellelor.live.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.sellelor.live.bean.QSLiveUserInfo
import com.sellelor.live.bean.QSMessageInfo
import com.sellelor.live.sdk.QSLiveCoreSDK
import app.live2.Logger2
import live.handup.HandUpRequest
import live.handup.HandUpScopeOwner

/**
 * 消息分发器：处理IM/SDK推送过来的事件，并转发给各个Service和业务侧Listener
 */
object LiveMessageDispatcher {

    /**
     * Shared by every asynchronous handler; launched work resumes on the main thread and is not
     * tied to any lifecycle here.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private fun isSelfAccount(userId: String): Boolean {
        // If the init parameters are null, selfId is null, so no non-null userId matches and the
        // check returns false.
        val selfId = QSLiveCoreSDK.refreshMessengerInitParam()?.accId
        return userId == selfId
    }

    // region 公告

    fun dispatchAnnouncementChanged(announcement: String) {
        QSLiveCoreSDK.getChatService()?.callbacks?.forEach {
            it.onAnnouncementChanged(announcement)
        }
    }

    // endregion

    // region 互动请求

    fun dispatchAudienceRequestAdd(member: HandUpScopeOwner) {
        QSLiveCoreSDK.getVoiceChatService()?.callbacks?.forEach { it.onAudienceRequestAdd(member) }
    }

    fun dispatchAudienceRequestChanged(member: HandUpScopeOwner) {
        QSLiveCoreSDK.getVoiceChatService()?.callbacks?.forEach { it.onAudienceRequestChanged(member) }
    }

    fun dispatchAudienceRequestRemoved(member: HandUpScopeOwner) {
        QSLiveCoreSDK.getVoiceChatService()?.callbacks?.forEach { it.onAudienceRequestRemoved(member) }
    }

    // endregion

    // region 聊天审核

    fun onChatReviewChanged(status: String?) {
        // The status argument is unused; the chat service refreshes review state itself.
        scope.launch {
            QSLiveCoreSDK.getChatService()?.updateChatReview()
        }
    }

    // endregion

    // region 聊天室属性

    fun dispatchRoomInfoChanged(key: String, data: String?) {
        // The same key and data go unchanged to the chat-room, goods and announcement services, in
        // that order.
        val sdk = QSLiveCoreSDK
        sdk.getChatRoomService()?.onCustomDataChanged(key, data)
        sdk.getGoodsService()?.onChatRoomQueueChanged(key, data)
        sdk.getAnnouncementService()?.onAnnouncementChanged(key, data)
    }

    fun dispatchGoodsChanged(key: String, data: String?) {
        val sdk = QSLiveCoreSDK
        sdk.getGoodsService()?.onChatRoomQueueDeleted(key, data)
        sdk.getAnnouncementService()?.onChatRoomQueueDeleted(key, data)
    }

    // endregion

    // region 错误

    fun dispatchError(code: Int, message: String?, exception: Throwable?) {
        // Errors go to connectHelper rather than to listeners, reached without a null check,
        // unlike the services.
        QSLiveCoreSDK.connectHelper.handleConnectResult(code, message, exception)
    }

    // endregion

    // region 连麦

    fun onHostRequest(userId: String, hostId: String) {
        // Only requests aimed at this account proceed.
        if (!isSelfAccount(userId)) return
        scope.launch {
            val host = QSLiveCoreSDK.getMemberService()?.fetchMemberInfo(hostId)
            // A null lookup, or a hostId that is not a host, drops the request.
            if (host != null && host.isHost()) {
                QSLiveCoreSDK.getVoiceChatService()?.callbacks?.forEach {
                    it.onHostRequest(userId, hostId)
                }
            }
        }
    }

    // endregion

    // region 成员

    fun dispatchKickOut() {
        QSLiveCoreSDK.getMemberService()?.listeners?.forEach { it.onKickOut() }
    }

    fun onMemberAdd(userIds: List<String>) {
        scope.launch {
            // Ids are fetched one after another inside a single coroutine, and ids whose lookup
            // returns null are skipped.
            userIds.forEach { userId ->
                val member = QSLiveCoreSDK.getMemberService()?.fetchMemberInfo(userId)
                if (member != null) {
                    QSLiveCoreSDK.getMemberService()?.addMember(member)
                }
            }
        }
    }

    fun onMemberCancelRequest(userId: String) {
        scope.launch {
            // HandUpRequest wraps the fetched member so voice-chat callbacks receive it as a
            // HandUpScopeOwner.
            QSLiveCoreSDK.getMemberService()?.fetchMemberInfo(userId)?.let { member ->
                dispatchAudienceRequestRemoved(HandUpRequest(user = member))
            }
        }
    }

    fun onMemberChanged(userIds: List<String>) {
        scope.launch {
            userIds.forEach { userId ->
                val member = QSLiveCoreSDK.getMemberService()?.fetchMemberInfo(userId)
                if (member != null) {
                    QSLiveCoreSDK.getMemberService()?.updateMember(member)
                    // Each successfully fetched member is both updated and re-announced as a
                    // changed hand-up request.
                    dispatchAudienceRequestChanged(HandUpRequest(user = member))
                }
            }
        }
    }

    fun dispatchMemberMuted(userId: String) {
        // Mute notices about other users are ignored.
        if (!isSelfAccount(userId)) return
        QSLiveCoreSDK.getChatService()?.callbacks?.forEach {
            it.onMemberMuted(userId)
        }
    }

    fun onMemberRemoved(userIds: List<String>) {
        scope.launch {
            userIds.forEach { userId ->
                val key = "chat_member_voice-${userId.substring(0, 4)}"
                // An empty value is written under that key before the member is removed.
                QSLiveCoreSDK.getLiveMessenger()?.setUserAttribute(key, userId, "")
                QSLiveCoreSDK.getMemberService()?.removeMember(userId)
            }
        }
    }

    fun onMemberRequest(userId: String) {
        scope.launch {
            QSLiveCoreSDK.getMemberService()?.fetchMemberInfo(userId)?.let { member ->
                dispatchAudienceRequestAdd(HandUpRequest(user = member))
            }
        }
    }

    fun dispatchMemberList(users: List<QSLiveUserInfo>) {
        // Unlike onMemberAdd, these users are added directly, with no fetch and no coroutine.
        users.forEach { user ->
            QSLiveCoreSDK.getMemberService()?.addMember(user)
        }
    }

    // endregion

    // region 消息

    fun dispatchMessageDeleted(commentId: String) {
        QSLiveCoreSDK.getChatService()?.callbacks?.forEach {
            it.onMessageDeleted(commentId)
        }
    }

    fun dispatchMuteAll(value: String?) {
        try {
            // "1" gives true. Null becomes 0, and "2" also gives false. A non-numeric value
            // throws, is caught below, and no callback fires.
            val isMuted = (value?.toInt() ?: 0) == 1
            QSLiveCoreSDK.getChatService()?.callbacks?.forEach {
                it.onMuteAll(isMuted)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // endregion

    // region 自定义消息

    fun onReceiveChatRoomCustomMessage(message: QSMessageInfo) {
        Logger2.log("LiveMessageDispatcher", "onReceiveChatRoomCustomMessage message:${message.message}")
        // Callbacks and the chat and chat-room services are notified synchronously. The SDK
        // listener is notified only after the sender lookup below.
        QSLiveCoreSDK.getChatService()?.callbacks?.forEach {
            it.onReceiveChatRoomCustomMessage(message)
        }
        val sdk = QSLiveCoreSDK
        sdk.getChatService()?.onMessageReceived(message)
        sdk.getChatRoomService()?.handleCustomMessage(message)
        scope.launch {
            // A null sender becomes an empty string for both the lookup and the listener.
            val fromSessionId = message.fromSessionId ?: ""
            val member = QSLiveCoreSDK.getMemberService()?.fetchMemberInfo(fromSessionId)
            // When no member is found, role 1 is passed.
            QSLiveCoreSDK.sdkListener?.dispatchChatRoomCustomMessage(
                fromSessionId,
                message.message ?: "",
                member?.role ?: 1
            )
        }
    }

    fun dispatchChatRoomMessage(message: QSMessageInfo) {
        val selfId = QSLiveCoreSDK.refreshMessengerInitParam()?.accId
        // The device's own echoes are skipped. When selfId is null, every message passes.
        if (selfId != null && selfId == message.fromSessionId) return
        QSLiveCoreSDK.getChatService()?.callbacks?.forEach {
            it.onReceiveChatRoomMessage(message)
        }
    }

    fun dispatchPrivateCustomMessage(message: QSMessageInfo) {
        QSLiveCoreSDK.getChatService()?.callbacks?.forEach {
            it.onReceivePrivateCustomMessage(message)
        }
        // After the chat callbacks, the voice-chat service also receives every private custom
        // message.
        QSLiveCoreSDK.getVoiceChatService()?.onMessage(message)
    }

    fun dispatchPrivateMessage(message: QSMessageInfo) {
        QSLiveCoreSDK.getChatService()?.callbacks?.forEach {
            it.onReceivePrivateMessage(message)
        }
    }

    // endregion
}
