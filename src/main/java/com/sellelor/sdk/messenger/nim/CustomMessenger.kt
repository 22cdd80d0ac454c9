package com.sellelor.sdk.messenger.nim

import android.content.Context
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.util.Entry
import com.sellelor.sdk.messenger.IMessenger
import com.sellelor.sdk.messenger.MessageInfo
import com.sellelor.sdk.messenger.MessengerCallback
import com.sellelor.sdk.messenger.MessengerParam
import com.sellelor.sdk.messenger.MessengerResultCallback
import com.sellelor.sdk.messenger.UserInfo
import com.sellelor.sdk.messenger.util.LogUtil
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The messenger the SDK proxies share (SDKProxyManager.getCustomMessenger): enters the room's NIM chat room,
 * sends through NIM and fans received messages out to the registered callbacks.
 */
class CustomMessenger(private val context: Context, private val isTest: Boolean) : IMessenger {

    private var param: MessengerParam? = null
    internal val callbackList = CopyOnWriteArrayList<MessengerCallback>()
    private val connectCallbacks = CopyOnWriteArrayList<MessengerResultCallback>()
    internal val memberUpdateSharedFlow = MutableSharedFlow<MemberUpdateEvent>()
    internal val memberEnterList = mutableListOf<String>()
    internal val memberExitList = mutableListOf<String>()

    internal val incomingChatRoomMsg = Observer<List<ChatRoomMessage>> { messages ->
        messages.filter { it.sessionId == roomId() }.forEach {
            when (it.msgType) {
                MsgTypeEnum.text -> onChatRoomMessageReceived(parseMessageInfo(it))
                MsgTypeEnum.custom -> onChatCustomMessageReceived(parseCustomMessageInfo(it))
                else -> LogUtil.i("CustomMessenger", "chat message type: ${it.msgType}")
            }
        }
    }

    override fun init(param: MessengerParam) {
        this.param = param
        LogUtil.i("CustomMessenger", "init room ${param.roomId}, test: $isTest")
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeReceiveMessage(incomingChatRoomMsg, true)
        enterChatRoom()
    }

    internal fun enterChatRoom() {
        NIMClient.getService(ChatRoomService::class.java).enterChatRoomEx(EnterChatRoomData(roomId()), 3)
            .setCallback(object : RequestCallback<EnterChatRoomResultData> {
                override fun onSuccess(data: EnterChatRoomResultData?) = notifyConnect(ConnectResult.SUCCESS, "enter success", null)
                override fun onFailed(code: Int) = notifyConnect(ConnectResult.ENTER_FAILED, "enter failed: $code", null)
                override fun onException(exception: Throwable) = notifyConnect(ConnectResult.ENTER_FAILED, "enter failed", exception)
            })
    }

    private fun notifyConnect(code: Int, message: String, exception: Throwable?) {
        LogUtil.i("CustomMessenger", message)
        connectCallbacks.forEach { it.onConnectResult(code, message, exception) }
    }

    override fun onSelfNameChanged(userName: String) {
        param = param?.copy(selfName = userName)
    }

    override fun onTempUserIdChanged(tempUserId: String?) {
        param?.tempUserId = tempUserId
    }

    override fun onRoleChanged(newRole: Int) {
        param?.role = newRole
    }

    override fun onQSUserRoomIdChanged(roomId: Long) {
        param = param?.copy(roomId = roomId)
    }

    override fun registerMessengerCallback(callback: MessengerCallback) {
        if (!callbackList.contains(callback)) callbackList.add(callback)
    }

    override fun unRegisterMessengerCallback(callback: MessengerCallback) {
        callbackList.remove(callback)
    }

    override fun registerConnectStatusChanged(callback: MessengerResultCallback) {
        if (!connectCallbacks.contains(callback)) connectCallbacks.add(callback)
    }

    override fun unRegisterConnectStatusChanged(callback: MessengerResultCallback) {
        connectCallbacks.remove(callback)
    }

    private fun roomId() = (param?.roomId ?: 0L).toString()

    /** The sender's name and role ride in the message's remote extension. */
    private fun attachSenderInfo(message: ChatRoomMessage): ChatRoomMessage = message.apply {
        remoteExtension = mapOf("name" to (param?.selfName ?: ""), "role" to (param?.role ?: 0))
    }

    fun parseMessageInfo(msg: ChatRoomMessage) = MessageInfo(
        uuid = msg.uuid, roomId = param?.roomId ?: 0L, fromSessionId = msg.fromAccount ?: "",
        message = msg.content ?: "", nickName = msg.remoteExtension?.get("name") as? String ?: "",
        role = msg.remoteExtension?.get("role") as? Int ?: 0
    )

    /** A chat-room member as the app's user; the role rides in the member's extension as in a message's. */
    fun parseUserInfo(member: ChatRoomMember) = UserInfo(
        userId = member.account ?: "", userName = member.nick ?: "", avatar = member.avatar ?: "",
        role = member.extension?.get("role") as? Int ?: 0, enterTime = member.enterTime, tags = member.tags ?: "[]"
    )

    fun parseCustomMessageInfo(msg: ChatRoomMessage) = parseMessageInfo(msg).copy(message = msg.attachStr ?: "")

    override fun sendMessage(messageInfo: MessageInfo): Boolean {
        NIMClient.getService(MsgService::class.java)
            .sendMessage(MessageBuilder.createTextMessage(messageInfo.toSessionId, SessionTypeEnum.P2P, messageInfo.message), false)
        return true
    }

    override fun sendChatRoomMessage(messageInfo: MessageInfo): String {
        val message = attachSenderInfo(ChatRoomMessageBuilder.createChatRoomTextMessage(roomId(), messageInfo.message))
        NIMClient.getService(ChatRoomService::class.java).sendMessage(message, false)
        return message.uuid
    }

    override fun sendCustomMessage(messageInfo: MessageInfo): Boolean = sendMessage(messageInfo)

    override fun sendChatRoomCustomMessage(messageInfo: MessageInfo): Boolean {
        NIMClient.getService(ChatRoomService::class.java).sendMessage(
            attachSenderInfo(ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId(), DefaultCustomAttachment(messageInfo.message))), false)
        return true
    }

    // History, members and announcement live on the IM server; without one there is nothing to read.
    override suspend fun getHistoryMessageList(): List<MessageInfo> = emptyList()

    override suspend fun getCustomHistoryMessageList(): List<MessageInfo> = emptyList()

    override suspend fun getMemberList(userId: String, pageSize: Int): List<UserInfo> = emptyList()

    override suspend fun getMemberList(enterTime: Long, pageSize: Int): List<UserInfo> = emptyList()

    override suspend fun getMemberByIds(userId: List<String>): List<UserInfo> = emptyList()

    override fun kickOut(userId: String): Boolean = false

    override fun onMessageReceived(messageInfo: MessageInfo) {
        callbackList.forEach { it.onMessageReceived(messageInfo) }
    }

    override fun onChatRoomMessageReceived(messageInfo: MessageInfo) {
        callbackList.forEach { it.onChatRoomMessageReceived(messageInfo) }
    }

    override fun onCustomMessageReceived(messageInfo: MessageInfo) {
        callbackList.forEach { it.onCustomMessageReceived(messageInfo) }
    }

    override fun onChatCustomMessageReceived(messageInfo: MessageInfo) {
        callbackList.forEach { it.onChatCustomMessageReceived(messageInfo) }
    }

    override suspend fun getAnnouncement(): String = ""

    override fun getMessengerParam(): MessengerParam = param!!

    override suspend fun setAnnouncement(announcement: String): Boolean = false

    override suspend fun updateChatQueue(key: String, userId: String, value: String): Boolean = false

    // dataType 0: the value is a JSON object (callers parse it as one; none kept reads as an empty object), 1: a plain value.
    override suspend fun getChatQueue(key: String, dataType: Int): String =
        fetchQueue().firstOrNull { it.key == key }?.value ?: if (dataType == 0) "{}" else ""

    override suspend fun getChatQueueList(key: String): List<String> = fetchQueue().filter { it.key.startsWith(key) }.map { it.value }

    // Joins the chat-queue values (JSON objects) into one object; a later key wins.
    internal fun mergeJsonList(list: List<String>): String =
        JSONObject().apply { list.map { JSONObject(it) }.forEach { o -> o.keys().forEach { put(it, o.get(it)) } } }.toString()

    private suspend fun fetchQueue(): List<Entry<String, String>> = suspendCoroutine { continuation ->
        NIMClient.getService(ChatRoomService::class.java).fetchQueue(roomId()).setCallback(object : RequestCallback<List<Entry<String, String>>> {
            override fun onSuccess(data: List<Entry<String, String>>?) = continuation.resume(data.orEmpty())
            override fun onFailed(code: Int) = continuation.resume(emptyList())
            override fun onException(exception: Throwable) = continuation.resume(emptyList())
        })
    }

    override fun release() {
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeReceiveMessage(incomingChatRoomMsg, false)
        NIMClient.getService(ChatRoomService::class.java).exitChatRoom(roomId())
        callbackList.clear()
        connectCallbacks.clear()
        param = null
    }

    override suspend fun getMemberCount(): Int = 0
}
