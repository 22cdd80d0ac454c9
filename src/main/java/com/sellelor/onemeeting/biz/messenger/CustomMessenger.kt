/*
 * Wraps the NetEase IM SDK in a process-wide singleton that logs one account in, joins one chat
 * room and passes incoming messages on to registered listeners. init stores the config, starts the
 * SDK, registers a custom attachment parser, starts login and subscribes to other-client and
 * chat-room status events. Each time the online status reports LOGINED, the message observers are
 * registered and the room is entered. Incoming point-to-point and chat-room messages are split by
 * type and forwarded through the notify methods to every MessageListener2 in listeners. Send
 * methods stamp sender role and name into each message and refuse to send while the room is marked
 * broken.
 */
package com.sellelor.onemeeting.biz.messenger

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.sellelor.common.baselib.util.LogUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.auth.OnlineClient
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.cydelix.service.ConfigService

/**
 * The annotation silences the lint warning about keeping a Context in a static field, which the
 * context property does for the life of the process.
 */
@SuppressLint("StaticFieldLeak")
object CustomMessenger {
    private const val TAG = "CustomMessenger"

    // true while the chat room connection is broken; sending is refused meanwhile
    private var disconnected: Boolean = false
    // time the chat room connection broke, used to pull missed messages once logged in again
    private var disconnectTime: Long = 0

    /**
     * Set by init and, in this object, only read for the log line in observeEvents.
     */
    private var context: Context? = null
    /**
     * Built in init from accountId, token and appKey, then passed to login; logout2 sets it back
     * to null.
     */
    private var loginInfo: LoginInfo? = null
    /**
     * Joined with "-" to a caller's sessionId to form the point-to-point target, so prefix "a" and
     * id "7" give "a-7".
     */
    private var sessionPrefix = ""
    /**
     * Kept as a number and turned into a string for every SDK call; logout2 resets it to 0.
     */
    private var chatRoomId: Long = 0L
    /**
     * Written into every outgoing message by attachSenderInfo; init sets it from the config, and
     * callers may change it later.
     */
    var role: Int = 0

    /**
     * Listeners are called in the order they were added. A listener added twice is notified twice,
     * and nothing in this object removes one.
     */
    private val listeners = ArrayList<MessageListener2>()

    @Suppress("DEPRECATION")
    private fun attachSenderInfo(message: IMMessage) {
        // LinkedHashMap keeps the keys in insertion order, role first and then name.
        val remoteExt: MutableMap<String, Any> = LinkedHashMap<String, Any>()
        remoteExt["role"] = role

        // When no self user is known, an empty name is sent. On receipt it counts as present
        // because it is not null, so the receiver shows "" rather than falling back to senderNick.
        remoteExt["name"] = ConfigService.getSelf()?.userName ?: ""

        // Replaces any remote extension the message already had.
        message.remoteExtension = remoteExt
    }

    /**
     * Runs each time the online-status observer in loginNim sees LOGINED. The outcome is only
     * logged by EnterRoomCallback.
     */
    private fun enterChatRoom() {
        val enterChatRoomData = EnterChatRoomData(chatRoomId.toString())
        NIMClient.getService(ChatRoomService::class.java)
                .enterChatRoomEx(enterChatRoomData, 3).setCallback(EnterRoomCallback())
    }

    /**
     * Created on first use when observeEvents registers it. NET_BROKEN records the break time and
     * blocks sends; LOGINED unblocks them and fetches what was missed.
     */
    private val chatRoomStatusObserver: Observer<ChatRoomStatusChangeData> by lazy {
        object : Observer<ChatRoomStatusChangeData> {
            override fun onEvent(status: ChatRoomStatusChangeData) {
                LogUtil.i(TAG, "room status: " + status.status.toString())
                when (status.status) {
                    StatusCode.NET_BROKEN -> {
                        disconnectTime = System.currentTimeMillis()
                        disconnected = true
                    }
                    StatusCode.LOGINED -> {
                        disconnected = false
                        // disconnectTime is 0 on the first login, so a pull only happens after a
                        // break has been recorded.
                        if (disconnectTime > 0) {
                            // Asks for at most 100 room messages newer than the break time.
                            // PullMessagesCallback replays the result through
                            // incomingChatRoomMsgObserver.
                            NIMClient.getService(ChatRoomService::class.java).pullMessageHistoryEx(
                                    chatRoomId.toString(), disconnectTime,
                                    100, QueryDirectionEnum.QUERY_NEW)
                                    .setCallback(PullMessagesCallback())
                            // Cleared before the pull result arrives, so a later LOGINED without a
                            // new NET_BROKEN does not pull again.
                            disconnectTime = 0
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * When the SDK reports other clients online on the same account, this kicks only the first one
     * in the list. An empty or null list does nothing.
     */
    private val otherClientsObserver: Observer<List<OnlineClient>> by lazy {
        object : Observer<List<OnlineClient>> {
            override fun onEvent(onlineClients: List<OnlineClient>?) {
                if (onlineClients.isNullOrEmpty()) return

                val client = onlineClients[0]
                LogUtil.i(TAG, "online client: " + client.clientType)
                NIMClient.getService(AuthService::class.java)
                        .kickOtherClient(client).setCallback(KickOutCallback())
            }
        }
    }

    /**
     * Handles live room messages and also the ones PullMessagesCallback replays. Text messages get
     * a nickname from the remote "name", else from senderNick, else "". Custom messages pass on
     * their raw attachment string.
     */
    private val incomingChatRoomMsgObserver: Observer<List<ChatRoomMessage>> by lazy {
        object : Observer<List<ChatRoomMessage>> {
            override fun onEvent(messages: List<ChatRoomMessage>) {
                for (msg in messages) {
                    when(msg.msgType) {
                        MsgTypeEnum.text -> {
                            Log.i(TAG, "chat text message [" + msg.fromAccount + "]: " + msg.content);
                            val nick = if (msg.remoteExtension != null && msg.remoteExtension["name"] != null) {
                                msg.remoteExtension["name"] as String
                            } else if (msg.chatRoomMessageExtension != null) {
                                msg.chatRoomMessageExtension.senderNick
                            } else {
                                ""
                            }

                            // This local role hides the object's role property and stays 0 when
                            // the extension has no role or the value is not an Int.
                            var role = 0
                            if (msg.remoteExtension != null && msg.remoteExtension["role"] != null) {
                                try {
                                    // A role that is not an Int makes the cast throw. The
                                    // exception is logged and the message is still delivered with
                                    // role 0.
                                    role = msg.remoteExtension["role"] as Int
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    LogUtil.i(TAG, "occur exception $e")
                                    LogUtil.i(TAG, "role: " + msg.remoteExtension["role"])
                                }
                            }
                            // The sender argument is always "" for room text messages, so
                            // listeners learn who sent one only through the nickname and role.
                            notifyChatRoomMessage("", nick, role, msg.content)
                        }

                        MsgTypeEnum.custom -> {
                            Log.i(TAG, "chat custom message [" + msg.fromAccount + "]: " + msg.attachment);
                            // Custom room messages skip the nickname and role lookup and forward
                            // the sender account with attachStr.
                            notifyChatCustomMessage(msg.fromAccount, msg.attachStr);
                        }

                        else -> Log.i(TAG, "chat message type: " + msg.msgType + ", [" + msg.fromAccount + "]: " + msg.attachStr);
                    }
                }
            }
        }
    }

    /**
     * Point-to-point messages: text forwards its content and custom forwards attachStr, both with
     * the sender account. Other types are only logged.
     */
    private val incomingMessageObserver: Observer<List<IMMessage>> by lazy {
        object : Observer<List<IMMessage>> {
            override fun onEvent(messages: List<IMMessage>) {
                for (msg in messages) {
                    when(msg.msgType) {
                        MsgTypeEnum.text -> {
                            Log.i(TAG, "text message [" + msg.fromAccount + "]: " + msg.content);
                            notifyTextMessage(msg.fromAccount, msg.content);
                        }
                        MsgTypeEnum.custom -> {
                            Log.i(TAG, "custom message [" + msg.fromAccount + "]: " + msg.attachStr);
                            notifyCustomMessage(msg.fromAccount, msg.attachStr);
                        }
                        else -> Log.i(TAG, "chat message type: " + msg.msgType + ", [" + msg.fromAccount + "]: " + msg.attachStr);
                    }
                }
            }
        }
    }

    /**
     * Starts login and registers a new anonymous online-status observer on each call. The login
     * callback only logs; the follow-up work is driven by that observer.
     */
    private fun loginNim() {
        LogUtil.i(TAG, "do login()")
        NIMClient.getService(AuthService::class.java).login(loginInfo)
                .setCallback(LoginCallback())
        NIMClient.getService(AuthServiceObserver::class.java)
                .observeOnlineStatus(object : com.netease.nimlib.sdk.Observer<StatusCode?> {
                    override fun onEvent(statusCode: StatusCode?) {
                        LogUtil.i(TAG, "online status: $statusCode")
                        // Registering the message observers and entering the room happen on every
                        // LOGINED event, including the ones after a reconnect.
                        if (statusCode == StatusCode.LOGINED) {
                            val obs = NIMClient.getService(MsgServiceObserve::class.java)
                            obs.observeReceiveMessage(incomingMessageObserver, true)
                            NIMClient.getService(ChatRoomServiceObserver::class.java)
                                    .observeReceiveMessage(incomingChatRoomMsgObserver, true)
                            enterChatRoom()
                        }
                    }
                }, true)
    }

    /**
     * Called from init right after loginNim and not before it.
     */
    private fun observeEvents() {
        LogUtil.i(TAG, "observeEvent(), context=$context")
        NIMClient.getService(AuthServiceObserver::class.java)
                .observeOtherClients(otherClientsObserver, true)
        NIMClient.getService(ChatRoomServiceObserver::class.java)
                .observeOnlineStatus(chatRoomStatusObserver, true)
    }

    /**
     * Only logs the login outcome; nothing here retries a failed login.
     */
    private class LoginCallback : RequestCallback<LoginInfo> {
        override fun onSuccess(param: LoginInfo) {
            LogUtil.i(TAG, "login onSuccess : " + NIMClient.getStatus())
        }

        override fun onFailed(code: Int) {
            LogUtil.i(TAG, "login onFailed : $code")
        }

        override fun onException(exception: Throwable?) {
            LogUtil.e(TAG, "login onException ", exception)
        }
    }

    /**
     * Logs the result of the kick started by otherClientsObserver.
     */
    private class KickOutCallback : RequestCallback<Void?> {
        override fun onSuccess(param: Void?) {
            LogUtil.i(TAG, "kick out success")
        }

        override fun onFailed(code: Int) {
            LogUtil.i(TAG, "kick out fail: $code")
        }

        override fun onException(exception: Throwable) {
            LogUtil.e(TAG, "kick out fail: $exception", exception)
        }
    }

    /**
     * An empty result is skipped. A non-empty one goes through the live chat-room observer, so
     * listeners cannot tell pulled messages from live ones.
     */
    private class PullMessagesCallback : RequestCallback<List<ChatRoomMessage>> {
        override fun onSuccess(messages: List<ChatRoomMessage>) {
            messages.apply {
                LogUtil.i(TAG, "pull message, size: ${this.size}")
                if (this.isNotEmpty()) {
                    incomingChatRoomMsgObserver.onEvent(this)
                }
            }
        }

        override fun onFailed(code: Int) {
            LogUtil.i(TAG, "pull message failed, code: " + code)
        }

        override fun onException(exception: Throwable?) {
        }
    }

    /**
     * Only logs; a failed room entry is retried only when another LOGINED status arrives.
     */
    private class EnterRoomCallback : RequestCallback<EnterChatRoomResultData> {
        override fun onSuccess(data: EnterChatRoomResultData?) {
            LogUtil.i(TAG, "enter chat room success")
        }

        override fun onFailed(code: Int) {
            LogUtil.i(TAG, "enter chat room failed: $code")
        }

        override fun onException(exception: Throwable) {
            LogUtil.e(TAG, "enter chat room exception: $exception", exception)
        }
    }

    /**
     * Fields are stored before loginNim because login reads loginInfo, and the LOGINED path uses
     * chatRoomId. The attachment parser is registered before any message can arrive.
     */
    fun init(context: Context, param: MessengerConfig) {
        LogUtil.i(TAG, "CustomMessenger init: appkey=${param.appKey}, accid=${param.accountId}, roomId=${param.roomId}, role=${param.role}")
        this.context = context
        sessionPrefix = param.sessionPrefix
        chatRoomId = param.roomId
        role = param.role

        loginInfo = LoginInfo(param.accountId, param.token, param.appKey)

        // The SDK is started here, before any of the getService calls that follow in this method.
        NIMClient.initSDK()
        NIMClient.getService(MsgService::class.java).registerCustomAttachmentParser(CustomAttachParser())

        loginNim()
        observeEvents()
    }

    /**
     * Like the other notify methods, it calls every listener on the caller's thread. It is public,
     * so other code can also inject messages.
     */
    fun notifyChatCustomMessage(from: String, message: String) {
        for (listener in listeners) {
            listener.onChatCustomMessageReceived(from, message)
        }
    }

    fun notifyChatRoomMessage(from: String, nickName: String, role: Int, message: String) {
        for (listener in listeners) {
            listener.onChatRoomMessageReceived(from, nickName, role, message)
        }
    }

    fun notifyCustomMessage(from: String, message: String) {
        for (listener in listeners) {
            listener.onCustomMessageReceived(from, message)
        }
    }



    fun notifyTextMessage(from: String, message: String) {
        for (listener in listeners) {
            listener.onMessageReceived(from, message)
        }
    }

    /**
     * The list is not synchronized; adding a listener while a notify loop runs changes the list
     * during that loop.
     */
    fun addListener(callback: MessageListener2) {
        listeners.add(callback)
    }

    /**
     * Logs out and clears the session fields. role, listeners and the disconnect state keep their
     * current values.
     */
    fun logout2() {
        LogUtil.i(TAG, "nim logout")
        NIMClient.getService(AuthService::class.java).logout()
        chatRoomId = 0
        loginInfo = null
        sessionPrefix = ""
    }

    /**
     * seq links a send's log line to the log line of its outcome.
     */
    class SendMessageCallback(private val seq: Long) : RequestCallback<Void?> {
        override fun onSuccess(param: Void?) {
            LogUtil.i(TAG, "send message success [$seq]")
        }

        override fun onFailed(code: Int) {
            LogUtil.i(TAG, "send message fail [$seq], code: $code")
        }

        override fun onException(exception: Throwable?) {
            LogUtil.e(TAG, "send message exception [$seq], " + exception?.message, exception)
        }
    }
    /**
     * Returns false only while the room is marked disconnected. True means the message was handed
     * to the SDK, not that it was delivered, and the outcome is only logged.
     */
    fun sendChatRoomCustomMessage(sessionId: String, message: String): Boolean {
        if (disconnected) return false

        // The send time in milliseconds doubles as seq, so two sends in the same millisecond share
        // one.
        val seq = System.currentTimeMillis()
        LogUtil.i(TAG, "send chat room custom message: $message, seq:$seq")
        val chatRoomMessage: ChatRoomMessage = ChatRoomMessageBuilder
                .createChatRoomCustomMessage(chatRoomId.toString(), DefaultCustomAttachment(message))
        attachSenderInfo(chatRoomMessage)
        NIMClient.getService(ChatRoomService::class.java)
                .sendMessage(chatRoomMessage, true).setCallback(SendMessageCallback(seq))
        return true
    }

    /**
     * Same flow as sendChatRoomCustomMessage, but with a text body. Receivers take the text path
     * and read the name and role set by attachSenderInfo.
     */
    fun sendChatRoomTextMessage(sessionId: String, message: String): Boolean {
        if (disconnected) return false

        val seq = System.currentTimeMillis()
        LogUtil.i(TAG, "send chat room message: $message, seq:$seq")
        val ChatRoomMessage: ChatRoomMessage = ChatRoomMessageBuilder
                .createChatRoomTextMessage(chatRoomId.toString(), message)
        attachSenderInfo(ChatRoomMessage)
        NIMClient.getService(ChatRoomService::class.java)
                .sendMessage(ChatRoomMessage, true).setCallback(SendMessageCallback(seq))
        return true
    }

    /**
     * Sends to the point-to-point account sessionPrefix-sessionId. After logout2 clears the
     * prefix, id "7" becomes "-7".
     */
    fun sendCustomMessage(sessionId: String, message: String): Boolean {
        if (disconnected) return false

        val seq = System.currentTimeMillis()
        LogUtil.i(TAG, "send custom message: $message, seq:$seq")
        val msg: IMMessage = MessageBuilder
                .createCustomMessage(sessionPrefix+"-"+sessionId, SessionTypeEnum.P2P, DefaultCustomAttachment(message))
        attachSenderInfo(msg)
        NIMClient.getService(MsgService::class.java)
                .sendMessage(msg, true).setCallback(SendMessageCallback(seq))
        return true
    }



    /**
     * Same flow as sendCustomMessage, but with a text body. It is refused while the room is marked
     * disconnected, even though the message does not go through the room.
     */
    fun sendTextMessage(sessionId: String, message: String): Boolean {
        if (disconnected) return false

        val seq = System.currentTimeMillis()
        LogUtil.i(TAG, "send message: $message, seq:$seq")
        val msg: IMMessage = MessageBuilder
                .createTextMessage(sessionPrefix+"-"+sessionId, SessionTypeEnum.P2P, message)
        attachSenderInfo(msg)
        NIMClient.getService(MsgService::class.java)
                .sendMessage(msg, true).setCallback(SendMessageCallback(seq))
        return true
    }
}
