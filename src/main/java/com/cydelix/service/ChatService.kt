package com.cydelix.service

import com.cydelix.chat.bean.ActionType
import com.cydelix.chat.bean.BizType
import com.cydelix.chat.bean.CustomData
import com.cydelix.chat.bean.ExtraInfo
import com.cydelix.chat.bean.InteractionModel
import com.cydelix.db.bean.BeanChatMessage
import com.cydelix.interact.UserInfo
import com.google.gson.Gson
import com.cydelix.db.dao.DaoChatMessage
import com.cydelix.media.GNetMedia
import com.cydelix.messenger.MessageData
import com.cydelix.messenger.MessageListener
import com.cydelix.messenger.MessageService
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.base.IChatService
import com.cydelix.service.bean.GNetChatMessage
import com.cydelix.service.bean.parseMsgContent
import com.cydelix.service.user.UserService
import com.sellelor.common.utils.LogUtil
import com.tang.meetingsdk.bean.HistoryMessage
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 会中聊天：收发消息（经 MessageService 的会议聊天），消息存入本地库，按会话记未读并通知监听者。
 * 会话 id 为对方 userId，"0" 为全员。
 */
class ChatService : IChatService(), MessageListener {

    companion object {
        private const val TAG = "ChatService"

        @JvmStatic
        fun getInstance(): ChatService = ServiceManager.getService()

        @JvmStatic
        val chatDao: DaoChatMessage?
            get() = DaoChatMessage.getInstance()
    }

    interface ChatServiceCallBack {
        fun onMessageReceived(chatMessage: GNetChatMessage) {}

        fun onChatRoomMessageReceived(chatMessage: GNetChatMessage) {}

        fun onEmojiReceived(key: String) {}

        fun onPrivateUnReadChanged(sessionId: String, count: Long) {}

        fun onPublicUnReadChanged(sessionId: String, count: Long) {}

        fun onTotalPrivateUnReadChanged(count: Long) {}
    }

    private val chatCallBackList = CopyOnWriteArrayList<ChatServiceCallBack>()

    /**
     * 本次会议收发的消息，按到达顺序
     */
    private val historyMessages = CopyOnWriteArrayList<HistoryMessage>()

    /**
     * 当前打开的会话，-1 表示没有；打开的会话收到的消息直接记为已读
     */
    @set:JvmName("setCurrentSessionValue")
    var currentSession: Long = -1

    private val userService: UserService
        get() = ServiceManager.getService()

    private val cid: String?
        get() = ConfigService.cmdline?.cid

    init {
        MessageService.addMessageListener(this)
    }

    override fun sendMessage(pDestChats: String, pMessage: String, sendRemote: Boolean): Boolean {
        // not sendRemote (the sender is muted): the line stays in this user's own list only
        val sent = !sendRemote || MessageService.sendMessage(pDestChats, pMessage)
        LogUtil.i(TAG, "sendMessage to $pDestChats, remote: $sendRemote, result: $sent")
        if (sent) {
            notifyMessage(saveSentMessage(pDestChats, pMessage))
        }
        return sent
    }

    override fun updateAndSendMessage(pDestChats: String, pMessage: String, media: GNetMedia): Boolean {
        chatDao?.updateMsgContentByMessageAndSenderId(cid, userService.getSelfId(), media.name, 1, pMessage)
        return MessageService.sendMessage(pDestChats, pMessage)
    }

    override fun insertMessageLocal(pDestChats: String, pMessage: String): Boolean {
        notifyMessage(saveSentMessage(pDestChats, pMessage))
        return true
    }

    override fun setCurrentSession(sessionId: Long): Boolean {
        currentSession = sessionId
        return true
    }

    /**
     * A praise goes to the chat room as the meeting's interaction message: type 1, bizType and action EMOJI, the emoji's key as content.
     */
    override fun sendEmojiMessage(key: String) {
        val self = userService.getSelf()
        val praise = CustomData(data = InteractionModel(BizType.EMOJI, ActionType.EMOJI, System.currentTimeMillis(),
            UserInfo(userId = self.userId, name = self.userName ?: ""), null, ExtraInfo(0), key))
        MessageService.customMessenger?.sendChatRoomCustomMessage("0", Gson().toJson(praise))
    }

    override fun getHistoryMessages(): MutableList<HistoryMessage> {
        return historyMessages.toMutableList()
    }

    override fun saveMessages(pPathFile: String, uChatID: Long): Boolean {
        return TangService.getInstance().chatManager?.saveMessages(pPathFile, uChatID) ?: false
    }

    override fun addChatCallback(chatCallBack: ChatServiceCallBack) {
        if (!chatCallBackList.contains(chatCallBack)) {
            chatCallBackList.add(chatCallBack)
        }
    }

    override fun removeChatCallback(chatCallBack: ChatServiceCallBack) {
        chatCallBackList.remove(chatCallBack)
    }

    /**
     * 清除会话的未读；privateAndPublic 时连同全员会话一起清除
     */
    fun clearUnReadBySession(sessionId: String?, privateAndPublic: Boolean, pos: Int) {
        LogUtil.d(TAG, "clearUnReadBySession $sessionId, pos: $pos")
        if (chatDao?.updateReadFlag(sessionId, true, privateAndPublic) == true) {
            sessionId?.let { notifyUnRead(it) }
            if (privateAndPublic) {
                updatePublicUnRead()
            }
        }
    }

    /**
     * 删除会话的本地消息
     */
    fun clearMessage(sessionId: String?) {
        chatDao?.delete(cid, sessionId)
    }

    fun updatePublicUnRead() {
        val count = chatDao?.getUnReadCount(cid, "0") ?: 0L
        chatCallBackList.forEach { it.onPublicUnReadChanged("0", count) }
    }

    /**
     * 自己抢到的红包作为一条自己发出的消息存入会话
     */
    fun makeSelfPacketMessage(sessionId: String?, message: String?, tempUserId: String, packetOrder: String) {
        LogUtil.i(TAG, "makeSelfPacketMessage $sessionId, $tempUserId")
        val chatMessage = saveSentMessage(sessionId ?: "0", message ?: "", packetOrder)
        notifyMessage(chatMessage)
    }

    override fun onMessageReceived(from: String, content: String) {
        val sender = userService.findUser(from.toLongOrNull() ?: 0L)
        val chatMessage = newMessage(content).apply {
            senderId = sender.userId
            senderName = sender.userName
            role = sender.roles.toInt()
            userAvatar = sender.imagePath
            receiverId = userService.getSelfId()
            receiverName = userService.getSelf().userName
        }
        save(chatMessage)
        chatCallBackList.forEach { it.onMessageReceived(chatMessage) }
        notifyUnRead(chatMessage.sessionId)
    }

    override fun onChatRoomMessageReceived(messageData: MessageData) {
        val chatMessage = newMessage(messageData.message).apply {
            senderId = messageData.from.toLongOrNull() ?: 0L
            senderName = messageData.nickName.ifEmpty { userService.findUser(senderId).userName }
            role = messageData.role
            templateRole = messageData.templateRole
            templateRoleName = messageData.templateRoleName
            messageId = messageData.messageId
            roomId = messageData.roomId
            fromChatRoom = true
            isPublicMessage = true
        }
        save(chatMessage)
        chatCallBackList.forEach { it.onChatRoomMessageReceived(chatMessage) }
        updatePublicUnRead()
    }

    override fun onChatCustomMessageReceived(from: String, message: String) {
        val json = try {
            JSONObject(message)
        } catch (e: Exception) {
            return
        }
        val data = json.optJSONObject("data") ?: return
        if (json.optInt("type") == 1 && data.optInt("bizType") == BizType.EMOJI && data.optInt("action") == ActionType.EMOJI) {
            val key = data.optString("content")
            chatCallBackList.forEach { it.onEmojiReceived(key) }
        }
    }

    private fun newMessage(content: String): GNetChatMessage {
        val now = Date()
        return GNetChatMessage(cid ?: "").apply {
            msgContent = content
            val parsed = content.parseMsgContent()
            chatType = parsed?.type ?: 0L
            msgContentValue = parsed?.value
            msgContentName = parsed?.name
            msgContentType = parsed?.type ?: 0L
            timeStamp = now.time.toString()
            msgTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(now)
            msgDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(now)
        }
    }

    private fun saveSentMessage(pDestChats: String, pMessage: String, packetOrder: String? = null): GNetChatMessage {
        val self = userService.getSelf()
        val receiver = pDestChats.toLongOrNull() ?: 0L
        val chatMessage = newMessage(pMessage).apply {
            senderId = self.userId
            senderName = self.userName
            role = self.roles.toInt()
            receiverId = if (receiver > 0) receiver else 0L
            receiverName = if (receiver > 0) userService.findUser(receiver).userName else ""
            isSend = true
            isRead = true
            if (packetOrder != null) {
                isRedPacket = true
                redPacketOrderNo = packetOrder
            }
        }
        save(chatMessage)
        return chatMessage
    }

    private fun save(chatMessage: GNetChatMessage) {
        val bean = BeanChatMessage()
        bean.setConferenceId(cid)
        bean.setCid(chatMessage.cid)
        bean.setChatType(chatMessage.chatType.toInt())
        bean.setSenderId(chatMessage.senderId.toString())
        bean.setSenderName(chatMessage.senderName)
        bean.setReceiverId(chatMessage.receiverId.toString())
        bean.setReceiverName(chatMessage.receiverName)
        bean.setSessionId(chatMessage.sessionId)
        bean.setRole(chatMessage.role)
        bean.setMsgContent(chatMessage.msgContent)
        bean.setMsgTime(chatMessage.timeStamp?.toLongOrNull() ?: 0L)
        bean.setMsgDate(chatMessage.msgDate)
        bean.setLocalReceiverTime(System.currentTimeMillis())
        bean.setIsSendMsg(if (chatMessage.isSend) 1 else 0)
        bean.setIsRedPacket(chatMessage.isRedPacket)
        bean.setRedPacketOrderNo(chatMessage.redPacketOrderNo)
        // 打开中的会话和自己发出的消息直接记为已读
        val read = chatMessage.isSend || chatMessage.sessionId == currentSession.toString()
        chatMessage.isRead = read
        bean.setStatus(if (read) 1 else 0)
        chatDao?.insert(bean)
        historyMessages.add(HistoryMessage(chatMessage.senderId, chatMessage.senderName, chatMessage.receiverId,
            chatMessage.receiverName, chatMessage.msgContent, chatMessage.timeStamp?.toLongOrNull() ?: 0L))
    }

    /**
     * This side's line: one to everyone goes where the chat room's lines go (the barrage hears only those).
     */
    private fun notifyMessage(chatMessage: GNetChatMessage) {
        if (chatMessage.isAllType) chatCallBackList.forEach { it.onChatRoomMessageReceived(chatMessage) }
        else chatCallBackList.forEach { it.onMessageReceived(chatMessage) }
    }

    private fun notifyUnRead(sessionId: String) {
        if (sessionId == "0") {
            updatePublicUnRead()
            return
        }
        val count = chatDao?.getUnReadCount(cid, sessionId) ?: 0L
        val total = chatDao?.getTotalPrivateUnReadCount(cid) ?: 0L
        chatCallBackList.forEach {
            it.onPrivateUnReadChanged(sessionId, count)
            it.onTotalPrivateUnReadChanged(total)
        }
    }

    override fun release() {
        MessageService.removeMessageListener(this)
        chatCallBackList.clear()
        historyMessages.clear()
        currentSession = -1
        super.release()
    }
}
