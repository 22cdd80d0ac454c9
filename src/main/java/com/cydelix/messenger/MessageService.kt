package com.cydelix.messenger

import barrage.BarrageMessage
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.meeting.broadcast.MeetingBroadcastBean
import com.cydelix.meeting.team.TeamMessageParser
import com.cydelix.service.user.UserService
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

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

    private var initParam: InitParam? = null

    private var scope: CoroutineScope? = null

    private val messageParser by lazy { TeamMessageParser() }

    /**
     * The user service that started the messengers (init's scope); it keeps the live users.
     */
    val userService: UserService? get() = scope as? UserService

    /** Live users fetched per page. */
    val pageSize = 100

    /**
     * Starts the meeting engine's chat and the chat-room messenger for this meeting; scope runs its requests.
     */
    fun init(initParam: InitParam, scope: CoroutineScope) {
        this.initParam = initParam
        this.scope = scope
        if (chatMessenger == null) chatMessenger = TangMessenger()
        chatMessenger?.init(TangSdkApp.appContext, initParam)
        customMessenger?.init(TangSdkApp.appContext, initParam)
    }

    /**
     * Loads the chat room's live users page by page from enterTime (0: the first page).
     */
    fun loadLiveUsers(enterTime: Long) {
        scope?.launch { loadLiveUserPage(enterTime) }
    }

    /**
     * Whether the JSON array tags holds tag.
     */
    fun filterTag(tags: String?, tag: String): Boolean {
        if (tags == null) return false
        try {
            val array = JSONArray(tags)
            for (i in 0 until array.length()) {
                if (array.optString(i) == tag) return true
            }
        } catch (e: Exception) {
            LogUtil.e("MessageService", "filterTag fail")
        }
        return false
    }

    suspend fun getMemberCount(): Int = customMessenger?.getMemberCount() ?: -1

    fun getInitParam(): InitParam? = customMessenger?.getInitParam() ?: initParam

    fun updateMeetingRoomId(roomId: Long) {
        customMessenger?.onQSUserRoomIdChanged(roomId)
    }

    /** uuids of chat room messages deleted by the host, left out of the history */
    private val deletedMessages = CopyOnWriteArrayList<String>()

    fun getDeletedMessageList(): List<String> = deletedMessages

    /**
     * A chat room message was deleted: it stays out of the history and listeners drop it.
     */
    fun onMessageDeleted(msgId: String) {
        deletedMessages.add(msgId)
        messageListeners.forEach { it.onMessageDeleted(msgId) }
    }

    /**
     * The chat room's message history as barrage messages.
     */
    fun getHistoryMessages(callback: (List<BarrageMessage>) -> Unit) {
        scope?.launch { fetchHistory(callback) }
    }

    /**
     * The chat room's custom history, filtered to broadcast messages (bizType 18, action 144).
     */
    fun getCustomHistoryMessages(callback: (List<MeetingBroadcastBean>) -> Unit) {
        scope?.launch {
            // If there is no messenger or the history comes back null, callback is never invoked.
            customMessenger?.getCustomHistoryMessages()?.let {
                LogUtil.e("MessageService", "getCustomHistoryMessages result, ${it.size}")
                callback(
                    it.mapNotNull {
                        try {
                            val json = JSONObject(it.message.toString())
                            if (json.has("type") && json.getInt("type") == 1 && json.has("data")) {
                                json.getJSONObject("data").run {
                                    val bizType = getInt("bizType")
                                    val action = getInt("action")
                                    //要过滤出广播的消息
                                    if (bizType == 18 && action == 144) {
                                        val message = messageParser.parseMessage(0, it.time, getString("content"))
                                        MeetingBroadcastBean(role = it.role, name = it.nickName ?: "", message = message)
                                    } else null
                                }
                            } else null
                        } catch (e: Throwable) {
                            LogUtil.e("MessageService", "getCustomHistoryMessages error, ${e.message}")
                            null
                        }
                    })
            }
        }
    }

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

    /**
     * The chat room member with this account id, or null when there is none or no messenger is set.
     */
    suspend fun getLiveUser(accid: String?): LiveUserInfo? {
        return customMessenger?.getLiveUser(accid)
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
     * At the meeting's end: the messengers are released, the engine's chat and the interceptor dropped
     * (the host app sets its chat-room messenger once, for every meeting).
     */
    fun release() {
        chatMessenger?.release()
        chatMessenger = null
        customMessenger?.release()
        messageInterceptor = null
    }
}
