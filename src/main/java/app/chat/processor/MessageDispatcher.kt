/*
 * Receives IM messages and network status changes as one listener object. Each incoming IMMessage
 * is copied into a Message, given a state by direction, and routed by appid to a handler
 * singleton. A non-null handler result goes on to SessionManager.processPushMsg. Network events
 * record the connect time and keep the last disconnect time. On a reconnect after a disconnect,
 * they clear location and notification caches and send a reconnect broadcast. registerAllApps and
 * unregisterAllApps add and remove this object in AppIdRegistry for every id in appIds.
 */
package app.chat.processor

import android.content.Intent
import app.chat.config.SessionManager
import app.util2.AppIdRegistry
import app.util2.ConfBroadcasts
import com.sellelor.confchat.base.log.LogUtil
import com.sellelor.confchat.biz.conf.ConfHelper
import com.sellelor.confchat.biz.conf.LocationCache
import com.sellelor.confchat.biz.msgmgr.Message
import com.sellelor.confchat.biz.settings.UserSessionManager
import com.sellelor.imlib.mgr.listener.NetStatus
import com.sellelor.imlib.msg.IMMessage
import com.sellelor.imlib.thrift.AppId
import im.listener.MessageListener2
import im.listener.NetStatusListener

/**
 * 分发im消息
 */
internal object MessageDispatcher : MessageListener2, NetStatusListener {

    private val TAG = MessageDispatcher::class.java.simpleName
    /**
     * AppNotify, AppOrganization, AppAddressBook, AppFiletransfer and AppThirdparty have no case
     * in dispatchToHandler, so their messages are logged by processMessage and then go no further.
     */
    private val appIds = arrayOf(AppId.AppChat, AppId.AppNotify, AppId.AppAck, AppId.AppMeeting,
            AppId.AppOrganization, AppId.AppPresence, AppId.AppAddressBook, AppId.AppAudio,
            AppId.AppFiletransfer, AppId.AppCalendar, AppId.AppTimeNews, AppId.AppAPI, AppId.AppSync, AppId.AppThirdparty,AppId.AppRoomManagement)
    /**
     * Zero means no disconnect recorded since start or since resetDisconnectTime. It is taken from
     * SessionManager's offline start time on NotConnected and is not cleared when the connection
     * comes back.
     */
    @Volatile
    private var lastDisconnectTime: Long = 0L
    /**
     * Epoch milliseconds of the latest Connected status; readable from outside, written only by
     * onNetStatusChanged.
     */
    @Volatile
    @JvmStatic
    var connectTime: Long = 0L
        get() = field
        private set

    /**
     * IMMessage转Message
     */
    @JvmStatic
    fun toMessage(message: IMMessage): Message {
        // Field-by-field copy; any Message field not assigned here keeps whatever Message() gives
        // it.
        val result = Message()
        result.id = message.id
        result.version = message.version
        result.pri = message.pri
        result.protocoltype = message.protocoltype
        result.protocolid = message.protocolid
        result.appid = message.appid
        result.content = message.content
        result.timestamp = message.timestamp
        result.conversation = message.conversation
        result.from = message.from
        result.to = message.to
        result.seq = message.seq
        result.chatSessionID = message.chatSessionID
        result.state = message.state
        result.contentLen = message.contentLen
        result.canSave = message.canSave
        result.relateUIds = message.relateUIds
        result.contentFieldId = message.contentFieldId
        result.toPrivate = message.toPrivate

        result.controlPri = message.controlPri
        result.channelPri = message.channelPri
        result.groupAtUsers = message.groupAtUsers
        result.serviceId = message.serviceId
        return result
    }

    @JvmStatic
    fun registerAllApps() {
        for (appId in appIds) {
            AppIdRegistry.registerApp(appId, this)
        }
    }

    @JvmStatic
    fun resetDisconnectTime() {
        this.lastDisconnectTime = 0
    }

    @JvmStatic
    fun unregisterAllApps() {
        for (appId in appIds) {
            AppIdRegistry.unregisterApp(appId, this)
        }
    }

    /**
     * 接收单推消息
     */
    override fun onMessage(msg: IMMessage?) {
        // A null message is ignored without any log.
        msg?.run { processMessage(toMessage(msg)) }
    }

    /**
     * 处理消息
     */
    @JvmStatic
    fun processMessage(msg: Message?) {
        if (msg == null) {
            LogUtil.warnFormat(TAG, "processMessage->Invalid param of msg null")
            return
        }
        // Whatever state the message arrived with is overwritten here, based only on isFromMe.
        msg.state = if (msg.isFromMe) 4.toByte() else 3.toByte()
        LogUtil.infoFormat(TAG, "processPushMsg->uc msg: %s", msg)

        // Exceptions from the chosen handler or from SessionManager are logged and swallowed, so a
        // failing message does not reach the caller.
        try {
            dispatchToHandler(msg)
        } catch (e: Exception) {
            LogUtil.error(TAG, "processMessage->exception:", e)
        }
    }

    /**
     * 根据AppId处理消息
     */
    private fun dispatchToHandler(msg: Message) {
        LogUtil.debugFormat(TAG, "Start to process message")
        var messageProcessor: MessageHandler? = null
        // appid is compared as an Int against the AppId values; an unmatched id leaves
        // messageProcessor null.
        when (msg.appid.toInt()) {
            AppId.AppChat.value -> messageProcessor = ChatMsgProcessor.getInstance()
            AppId.AppAck.value -> messageProcessor = AckMessageHandler.getInstance()
            AppId.AppMeeting.value -> messageProcessor = ConfMessageHandler.getInstance()
            AppId.AppPresence.value -> messageProcessor = ForwardMessageHandler.getInstance()
            AppId.AppAudio.value -> messageProcessor = AudioChatMessageHandler.getInstance()
            AppId.AppCalendar.value -> messageProcessor = ShareMessageHandler.getInstance()
            AppId.AppTimeNews.value -> messageProcessor = TimeNewsHandler.getInstance()
            AppId.AppAPI.value -> messageProcessor = AppMessageHandler.getInstance()
            AppId.AppSync.value -> messageProcessor = SyncNotifyHandler.getInstance()
            AppId.AppRoomManagement.value -> messageProcessor = RoomAdminMessageHandler.getInstance()
            else -> {
            }
        }

        // A null handler or a null handler result ends processing; otherwise the result is passed
        // to the session layer.
        messageProcessor?.processMessage(msg)?.let { SessionManager.getInstance().processPushMsg(it) }
    }

    /**
     * 注册消息接收监听
     */
    @JvmStatic
    fun registerChatListener() {
        // Registers only AppChat, and through register rather than the registerApp call used by
        // registerAllApps.
        AppIdRegistry.register(AppId.AppChat, this)
    }

    /**
     * 注销消息接收监听
     */
    @JvmStatic
    fun unregisterChatListener() {
        AppIdRegistry.unregister(AppId.AppChat, this)
    }

    override fun onNetStatusChanged(status: NetStatus) {
        if (status === NetStatus.Connected) {
            connectTime = System.currentTimeMillis()
            ConfHelper.getInstance().cleanExpiredConfs()
            // Example: with the value still 0, the first Connected only sets connectTime and
            // cleans expired conferences. If a NotConnected stored 5000, the next Connected also
            // clears caches and broadcasts. Because 5000 stays, later Connected events repeat this
            // until resetDisconnectTime is called. An offline start time of 0 skips this branch.
            if (lastDisconnectTime > 0) {
                LocationCache.getInstance().clearCache()
                SessionManager.getInstance().clearNotified()
                //通知UI层断线重连
                ConfBroadcasts.send(Intent("com.sellelor.confchat.action.ucasReconnect"))
            }
        } else if (status === NetStatus.NotConnected) {
            this.lastDisconnectTime = SessionManager.getInstance().offlineStartTime
        } else if (status === NetStatus.SessionTimeOut) {
            //开始启动后台同步
            UserSessionManager.getInstance().startBackgroundSync()
        }
    }
}
