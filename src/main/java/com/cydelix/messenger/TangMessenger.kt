/*
 * Adapts the meeting SDK's chat manager to the messenger interface. init registers one callback
 * whose handlers unpack each incoming IChatMessage and forward its fields to the matching
 * MessageService method, and the send methods hand outgoing text to the chat manager. Ordinary
 * chat can arrive through both an extended and a plain callback. The extended one is delivered and
 * its ID and sender recorded, so that a later plain copy is dropped. release unregisters the
 * callback and clears that record.
 */
package com.cydelix.messenger

import android.content.Context
import com.sellelor.common.utils.LogUtil
import com.cydelix.barrage.model.CustomMessageModel
import com.cydelix.barrage.model.LiveBarrageModel
import com.cydelix.sdk.callback.ChatCallBack
import com.cydelix.sdk.manager.ChatManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.parseMsgContent
import com.tang.meetingsdk.IChatMessage
import java.math.BigInteger

class TangMessenger : IMeetingMessenger {

    companion object {
        const val TAG = "TangMessenger"
    }

    /**
     * Resolved once on first use and cached even if null. With no manager, every send returns
     * false (or null for sendChatRoomMessage), and init and release do nothing.
     */
    private val chatManager: ChatManager? by lazy {
        TangService.getInstance().chatManager
    }

    // 兼容会议上层逻辑的去重处理，以MessageID作为key，存储发送者ID
    private val messageCache: MutableMap<BigInteger, String> = LinkedHashMap()

    override fun onSelfNameChanged(userName: String) {
    }

    override fun onQSUserRoomIdChanged(roomId: Long) {
    }

    override fun onRoleChanged(newRole: Int) {
    }

    /**
     * Held as one lazy instance so that release removes the same object that init added.
     */
    private val chatCallBack: ChatCallBack by lazy {
        object : ChatCallBack() {

            /**
             * This is the only handler that calls the base implementation before forwarding. AI
             * subtitles go to their own MessageService entry, separate from the Stt handlers
             * below.
             */
            override fun onRecvASRTextMessage(chatMessage: IChatMessage) {
                super.onRecvASRTextMessage(chatMessage)
                val lang = chatMessage.SrcLang()
                val sendId = chatMessage.SenderID().toString()
                val sendName = chatMessage.SenderName()
                val message = chatMessage.Content()
                MessageService.onAISubtitleMessageReceived(lang, sendId, sendName, message)
            }

            override fun onRecvChatCustomMsg(chatMessage: IChatMessage) {
                val senderId = chatMessage.SenderID().toString()
                // A receiver ID of 0 is dispatched as a chat-room custom message with a null first
                // argument. Any other receiver ID is dispatched as a direct custom message.
                if (chatMessage.ReciverID() == 0L) {
                    MessageService.onChatRoomCustomMessageReceived(null, senderId, chatMessage.Content())
                } else {
                    MessageService.onCustomMessageReceived(senderId, chatMessage.Content())
                }
            }

            override fun onRecvChatMessage(chatMessage: IChatMessage) {
                LogUtil.d(TAG, "onRecvChatMessage")
                // This resolves to the outer two-argument onRecvChatMessage, not to this override,
                // so plain and extended callbacks share the duplicate filter.
                onRecvChatMessage(chatMessage, false)
            }

            override fun onRecvChatMessageEx(chatMessage: IChatMessage?) {
                LogUtil.d(TAG, "onRecvChatMessageEx")
                onRecvChatMessage(chatMessage, true)
            }

            override fun onRecvSttMessage(chatMessage: IChatMessage) {
                val lang = chatMessage.SrcLang()
                val sendId = chatMessage.SenderID().toString()
                val sendName = chatMessage.SenderName()
                val message = chatMessage.Content()
                MessageService.onSubtitleMessageReceived(lang, sendId, sendName, message)
            }

            override fun onRecvSttTransMessage(chatMessage: IChatMessage) {
                val lang = chatMessage.DstLang()
                val sendId = chatMessage.SenderID().toString()
                val sendName = chatMessage.SenderName()
                val message = chatMessage.Content()
                MessageService.onSubtitleTranslateReceived(lang, sendId, sendName, message)
            }

            override fun onRecvWaitingRoomChatMessage(chatMessage: IChatMessage) {
                val senderId = chatMessage.SenderID().toString()
                val senderName = chatMessage.SenderName()
                val receiverId = chatMessage.ReciverID()
                val receiverName = chatMessage.ReciverName()
                val content = chatMessage.Content()
                // No role is read from the message; -1 is passed in its place.
                MessageService.onWaitingRoomMessageReceived(senderId, senderName, receiverId, receiverName, -1, content)
            }
        }
    }

    /**
     * Only registers the callback; context and param are unused.
     */
    override fun init(context: Context, param: InitParam) {
        chatManager?.addChatCallBackList(chatCallBack)
    }

    override fun getInitParam(): InitParam? {
        return super.getInitParam()
    }

    override fun release() {
        chatManager?.removeChatCallBackList(chatCallBack)
        messageCache.clear()
    }

    override fun addMessageListener(listener: MessageListener) {
        super.addMessageListener(listener)
    }

    override fun removeMessageListener(listener: MessageListener) {
        super.removeMessageListener(listener)
    }

    override fun onCustomMessageReceived(sessionId: String, message: String) {
        super.onCustomMessageReceived(sessionId, message)
    }

    override fun onMessageReceived(sessionId: String, message: String) {
        super.onMessageReceived(sessionId, message)
    }

    private fun sendMessageText(message: String): String {
        // Parses the message twice. A parsed type of 0 yields its value; any other type, or an
        // unparsable message, yields an empty string.
        return if (message.parseMsgContent()?.type?.toInt() == 0) {
            message.parseMsgContent()?.value ?: ""
        } else {
            ""
        }
    }

    override fun sendMessage(sessionId: String?, message: String): Boolean {
        // Sends the raw message along with its extracted text and returns true only when the chat
        // manager reports success.
        return chatManager?.sendMessageEx(sessionId, message, sendMessageText(message)) ?: false
    }

    override fun sendWaitingRoomMessage(sessionId: String, message: String): Boolean {
        return chatManager?.sendWaitingRoomMessage(sessionId, message) ?: false
    }

    override fun sendCustomMessage(sessionId: String?, message: String): Boolean {
        return chatManager?.sendCustomMessage(sessionId, message) ?: false
    }

    override fun sendChatRoomMessage(sessionId: String?, message: String): String? {
        // Maps success to an empty string, and failure or a missing chat manager to null.
        return chatManager?.sendMessageEx(sessionId, message, sendMessageText(message))
            ?.let { if (it) "" else null }
    }

    override fun sendChatRoomCustomMessage(sessionId: String?, message: String): Boolean {
        return chatManager?.sendCustomMessage(sessionId, message) ?: false
    }

    /**
     * Order matters here. An extended callback caches the message ID with its sender and still
     * dispatches the message, so the later plain copy with the same ID and sender is swallowed and
     * its entry removed. If the plain copy arrives first, both copies are dispatched and the entry
     * stays until release.
     */
    internal fun onRecvChatMessage(chatMessage: IChatMessage?, isExtend: Boolean) {
        LogUtil.d(TAG, "onRecvChatMessage::isExtend==$isExtend")
        var sendId: String
        if (isExtend) {
            sendId =  chatMessage?.SenderID()?.toString() ?: ""
            val messageId = chatMessage?.MessageId() ?: return
            // Entries are removed when the matching plain message arrives, and on release.
            messageCache[messageId] = sendId
        } else {
            val messageId = chatMessage?.MessageId() ?: return
            sendId = chatMessage.SenderID().toString()
            // The ID and the sender must both match. The same ID from a different sender is still
            // dispatched, and the entry is left in place.
            if (messageCache.containsKey(messageId) && messageCache[messageId] == sendId) {
                messageCache.remove(messageId)
                return
            }
        }
        sendId = chatMessage.SenderID().toString()
        // A receiver ID of 0 builds a chat-room MessageData carrying the message ID and the
        // template role fields from ConfigService.self. Any other receiver ID goes out as a direct
        // message, which is dropped if its content is null.
        if (chatMessage.ReciverID() == 0L) {
            val message = MessageData("",
                0,
                sendId,
                "",
                role = -1,
                message = chatMessage.Content(),
                templateRole = ConfigService.self?.customStr?.templateRole,
                templateRoleName = ConfigService.self?.templateRole,
                messageId = chatMessage.MessageId())
            MessageService.onChatRoomMessageReceived(message)
        } else {
            MessageService.onMessageReceived(sendId, chatMessage.Content() ?: return)
        }
    }

    /**
     * This method and the query methods below do not use the chat manager. They return null, empty
     * collections, 0 or an empty string.
     */
    override suspend fun getHistoryMessages(): MutableList<LiveBarrageModel>? {
        return null
    }

    override suspend fun getMemberList(enterTime: Long, pageSize: Int): MutableList<LiveUserInfo> {
        return mutableListOf()
    }

    override suspend fun getMemberList(userId: String?, pageSize: Int): MutableList<LiveUserInfo> {
        return mutableListOf()
    }

    override suspend fun getMemberCount(): Int {
        return 0
    }

    override suspend fun getLiveUser(accid: String?): LiveUserInfo? {
        return null
    }

    override suspend fun getLiveUsers(idList: List<String?>): List<LiveUserInfo> {
        return emptyList()
    }

    override suspend fun getCustomHistoryMessages(): MutableList<CustomMessageModel> {
        return mutableListOf()
    }

    override suspend fun getChatQueue(key: String, dataType: Int): String {
        return ""
    }

}
