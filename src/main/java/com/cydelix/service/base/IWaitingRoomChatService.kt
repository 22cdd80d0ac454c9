/*
 * Declares the waiting-room chat contract. It covers sending a message to destination chats,
 * choosing the current session, reading or saving history, and ChatServiceCallBack registration.
 */
package com.cydelix.service.base

import com.cydelix.service.WaitingRoomChatService
import com.tang.meetingsdk.bean.HistoryMessage

/**
 * @see WaitingRoomChatService
 */
abstract class IWaitingRoomChatService : BaseService() {

    abstract fun addChatCallback(chatCallBack: WaitingRoomChatService.ChatServiceCallBack)

    abstract fun removeChatCallback( chatCallBack: WaitingRoomChatService.ChatServiceCallBack)

    abstract fun sendMessage(pDestChats: String, pMessage: String): Boolean

    abstract fun setCurrentSession(sessionId: Long): Boolean

    /**
     * May return null rather than an empty list, so callers must handle both.
     */
    abstract fun getHistoryMessages(): MutableList<HistoryMessage>?

    /**
     * 保存聊天记录
     * @param pPathFile String
     * @param uChatID Long
     * @return Boolean false：无聊天对象或者无聊天记录或者文件打开失败
     */
    abstract fun saveMessages(pPathFile: String, uChatID: Long): Boolean
}
