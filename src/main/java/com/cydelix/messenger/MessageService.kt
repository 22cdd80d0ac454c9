package com.cydelix.messenger

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hub of the in-meeting messages: the messengers (the meeting engine's chat, a custom chat-room
 * messenger) report what they receive here, and it reaches the listeners the meeting code
 * registers (chat, custom, chat-room, subtitle, AI subtitle, waiting-room messages).
 */
object MessageService {

    val messageListeners = CopyOnWriteArrayList<MessageListener>()
    private val subtitleListeners = CopyOnWriteArrayList<SubtitleMessageListener>()
    private val aiSubtitleListeners = CopyOnWriteArrayList<AISubtitleMessageListener>()
    private val customDataListeners = CopyOnWriteArrayList<CustomDataListener>()

    /**
     * Decides by room id which chat-room messages are dropped (breakout rooms).
     */
    var messageInterceptor: MessageInterceptor<Long>? = null
        private set

    /**
     * The meeting engine's chat.
     */
    var chatMessenger: IMeetingMessenger? = null

    /**
     * The chat-room messenger set by the host app.
     */
    var customMessenger: IMeetingMessenger? = null
        private set

    fun setCustomMessenger(messenger: IMeetingMessenger) {
        customMessenger = messenger
    }

    fun setMessageInterceptor(interceptor: MessageInterceptor<Long>?) {
        messageInterceptor = interceptor
    }

    fun addMessageListener(listener: MessageListener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener)
        }
    }

    fun removeMessageListener(listener: MessageListener) {
        messageListeners.remove(listener)
    }

    fun addSubtitleListener(listener: SubtitleMessageListener) {
        if (!subtitleListeners.contains(listener)) {
            subtitleListeners.add(listener)
        }
    }

    fun removeSubtitleListener(listener: SubtitleMessageListener) {
        subtitleListeners.remove(listener)
    }

    fun addAISubtitleListener(listener: AISubtitleMessageListener) {
        if (!aiSubtitleListeners.contains(listener)) {
            aiSubtitleListeners.add(listener)
        }
    }

    fun removeAISubtitleListener(listener: AISubtitleMessageListener) {
        aiSubtitleListeners.remove(listener)
    }

    fun addCustomDataListener(listener: CustomDataListener) {
        if (!customDataListeners.contains(listener)) {
            customDataListeners.add(listener)
        }
    }

    fun removeCustomDataListener(listener: CustomDataListener) {
        customDataListeners.remove(listener)
    }

    /**
     * Sends a chat message through the meeting's chat; false when no messenger is set.
     */
    fun sendMessage(sessionId: String, message: String): Boolean {
        return chatMessenger?.sendMessage(sessionId, message) ?: false
    }

    /**
     * Sends a custom message to the meeting's chat room; false when no messenger is set.
     */
    fun sendChatRoomCustomMessage(message: String): Boolean {
        return customMessenger?.sendChatRoomCustomMessage("0", message) ?: false
    }

    fun onMessageReceived(from: String, content: String) {
        messageListeners.forEach { it.onMessageReceived(from, content) }
    }

    fun onCustomMessageReceived(from: String, content: String) {
        messageListeners.forEach { it.onCustomMessageReceived(from, content) }
    }

    fun onChatRoomMessageReceived(from: String, nickName: String, role: Int, message: String) {
        onChatRoomMessageReceived(MessageData("", 0L, from, nickName, role, message, time = System.currentTimeMillis()))
    }

    /**
     * A message the interceptor claims for another room is dropped.
     */
    fun onChatRoomMessageReceived(messageData: MessageData) {
        if (messageInterceptor?.interceptMessageReceive(messageData.roomId) == true) {
            return
        }
        messageListeners.forEach { it.onChatRoomMessageReceived(messageData) }
    }

    fun onChatRoomCustomMessageReceived(from: String, message: String) {
        messageListeners.forEach { it.onChatCustomMessageReceived(from, message) }
    }

    fun onChatRoomCustomMessageReceived(messageData: MessageData?, from: String, message: String) {
        if (messageData == null) {
            onChatRoomCustomMessageReceived(from, message)
            return
        }
        messageListeners.forEach { it.onChatCustomMessageReceived(messageData, from, message) }
    }

    fun onSubtitleMessageReceived(srcLang: String, userId: String, userName: String, message: String) {
        subtitleListeners.forEach { it.onSubtitleMessageReceived(srcLang, userId, userName, message) }
    }

    fun onSubtitleTranslateReceived(dstLang: String, userId: String, userName: String, message: String) {
        subtitleListeners.forEach { it.onSubtitleTranslateReceived(dstLang, userId, userName, message) }
    }

    fun onAISubtitleMessageReceived(srcLang: String, userId: String, userName: String, message: String) {
        aiSubtitleListeners.forEach { it.onAISubtitleMessageReceived(srcLang, userId, userName, message) }
    }

    /**
     * Goes to the message listeners that also listen to the waiting room.
     */
    fun onWaitingRoomMessageReceived(from: String, nickName: String, receiverId: Long, receiverName: String, role: Int, message: String) {
        messageListeners.filterIsInstance<WaitingRoomMessageListener>().forEach {
            it.onWaitingRoomMessageReceived(from, nickName, receiverId, receiverName, role, message)
        }
    }

    /**
     * At the meeting's end: the messengers are released and dropped, the interceptor too.
     */
    fun release() {
        chatMessenger?.release()
        chatMessenger = null
        customMessenger?.release()
        customMessenger = null
        messageInterceptor = null
    }
}
