package com.cydelix.service

import com.cydelix.db.bean.BeanChatMessage
import com.cydelix.db.dao.DaoWaitingRoomChatMessage
import com.cydelix.messenger.MessageListener
import com.cydelix.messenger.MessageService
import com.cydelix.messenger.WaitingRoomMessageListener
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.base.IWaitingRoomChatService
import com.cydelix.service.bean.GNetChatMessage
import com.cydelix.service.user.UserService
import com.sellelor.common.utils.LogUtil
import com.tang.meetingsdk.bean.HistoryMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 等候室聊天：等候室中的成员与等候室管理者之间的消息，经会议聊天的等候室通道收发，存入本地库并按会话记未读。
 */
class WaitingRoomChatService : IWaitingRoomChatService(), MessageListener, WaitingRoomMessageListener {

    companion object {
        private const val TAG = "WaitingRoomChatService"

        @JvmStatic
        fun getChatDao(): DaoWaitingRoomChatMessage? = DaoWaitingRoomChatMessage.getInstance()
    }

    interface ChatServiceCallBack {
        fun onWRMessageReceived(chatMessage: GNetChatMessage) {}

        fun onWRPrivateUnReadChanged(sessionId: String, count: Long) {}

        fun onWRTotalPublicUnReadChanged(count: Long) {}
    }

    private val chatCallBackList = CopyOnWriteArrayList<ChatServiceCallBack>()
    private val historyMessages = CopyOnWriteArrayList<HistoryMessage>()
    private var currentSession = -1L

    private val userService: UserService
        get() = ServiceManager.getService()

    private val cid: String?
        get() = ConfigService.cmdline?.cid

    init {
        MessageService.addMessageListener(this)
    }

    override fun addChatCallback(chatCallBack: ChatServiceCallBack) {
        if (!chatCallBackList.contains(chatCallBack)) {
            chatCallBackList.add(chatCallBack)
        }
    }

    override fun removeChatCallback(chatCallBack: ChatServiceCallBack) {
        chatCallBackList.remove(chatCallBack)
    }

    override fun sendMessage(pDestChats: String, pMessage: String): Boolean {
        val sent = MessageService.chatMessenger?.sendWaitingRoomMessage(pDestChats, pMessage) ?: false
        LogUtil.i(TAG, "sendMessage to $pDestChats, result: $sent")
        if (sent) {
            val self = userService.getSelf()
            val receiverId = pDestChats.toLongOrNull() ?: 0L
            val chatMessage = newMessage(pMessage).apply {
                senderId = self.userId
                senderName = self.userName
                this.receiverId = receiverId
                receiverName = userService.findUser(receiverId).userName
                isSend = true
                isRead = true
            }
            save(chatMessage, pDestChats)
            chatCallBackList.forEach { it.onWRMessageReceived(chatMessage) }
        }
        return sent
    }

    override fun setCurrentSession(sessionId: Long): Boolean {
        currentSession = sessionId
        return true
    }

    override fun getHistoryMessages(): MutableList<HistoryMessage>? {
        return historyMessages.toMutableList()
    }

    override fun saveMessages(pPathFile: String, uChatID: Long): Boolean {
        return TangService.getInstance().chatManager?.saveMessages(pPathFile, uChatID) ?: false
    }

    /**
     * 会话中收到而未读的消息数
     */
    fun getUnReadWRPrivateMsgCount(sessionId: String): Long {
        return getChatDao()?.getUnReadCount(cid, sessionId) ?: 0L
    }

    /**
     * 清除会话的未读；sessionId 为 null 时清除全部等候室会话
     */
    fun clearUnReadBySession(sessionId: String?) {
        getChatDao()?.updateReadFlag(cid, sessionId)
        sessionId?.let { notifyPrivateUnRead(it) }
        notifyTotalUnRead()
    }

    fun clearMessage(sessionId: String?) {
        getChatDao()?.delete(cid, sessionId)
    }

    override fun onWaitingRoomMessageReceived(
        from: String,
        nickName: String,
        receiverId: Long,
        receiverName: String,
        role: Int,
        message: String
    ) {
        val chatMessage = newMessage(message).apply {
            senderId = from.toLongOrNull() ?: 0L
            senderName = nickName
            this.receiverId = receiverId
            this.receiverName = receiverName
            this.role = role
        }
        save(chatMessage, from)
        chatCallBackList.forEach { it.onWRMessageReceived(chatMessage) }
        notifyPrivateUnRead(from)
        notifyTotalUnRead()
    }

    private fun newMessage(content: String): GNetChatMessage {
        val now = Date()
        return GNetChatMessage(cid ?: "").apply {
            msgContent = content
            timeStamp = now.time.toString()
            msgTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(now)
            msgDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(now)
            isWaitingRoomMsg = 1
        }
    }

    private fun save(chatMessage: GNetChatMessage, sessionId: String) {
        val read = chatMessage.isSend || sessionId == currentSession.toString()
        chatMessage.isRead = read
        chatMessage.isPublicMessage = chatMessage.isAllType
        val bean = BeanChatMessage()
        bean.setConferenceId(cid)
        bean.setCid(chatMessage.cid)
        bean.setSenderId(chatMessage.senderId.toString())
        bean.setSenderName(chatMessage.senderName)
        bean.setReceiverId(chatMessage.receiverId.toString())
        bean.setReceiverName(chatMessage.receiverName)
        bean.setSessionId(sessionId)
        bean.setRole(chatMessage.role)
        bean.setMsgContent(chatMessage.msgContent)
        bean.setMsgTime(chatMessage.timeStamp?.toLongOrNull() ?: 0L)
        bean.setMsgDate(chatMessage.msgDate)
        bean.setLocalReceiverTime(System.currentTimeMillis())
        bean.setIsSendMsg(if (chatMessage.isSend) 1 else 0)
        bean.setRedPacketOrderNo(chatMessage.redPacketOrderNo)
        bean.setStatus(if (read) 1 else 0)
        getChatDao()?.insert(bean)
        historyMessages.add(HistoryMessage(chatMessage.senderId, chatMessage.senderName, chatMessage.receiverId,
            chatMessage.receiverName, chatMessage.msgContent, chatMessage.timeStamp?.toLongOrNull() ?: 0L))
    }

    private fun notifyPrivateUnRead(sessionId: String) {
        val count = getUnReadWRPrivateMsgCount(sessionId)
        chatCallBackList.forEach { it.onWRPrivateUnReadChanged(sessionId, count) }
    }

    private fun notifyTotalUnRead() {
        val count = getChatDao()?.getUnReadCount(cid, null) ?: 0L
        chatCallBackList.forEach { it.onWRTotalPublicUnReadChanged(count) }
    }

    override fun release() {
        MessageService.removeMessageListener(this)
        chatCallBackList.clear()
        historyMessages.clear()
        currentSession = -1
        super.release()
    }
}
