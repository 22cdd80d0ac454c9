package com.cydelix.service.base

import com.cydelix.media.GNetMedia
import com.cydelix.service.ChatService
import com.tang.meetingsdk.bean.HistoryMessage

/**
 * sendRemote defaults to false here, and implementations cannot change that default. Sending,
 * updating and inserting report success as a Boolean.
 */
abstract class IChatService : BaseService() {

    /**
     * 发送文本消息
     * @param pDestChats 目标聊天对象："0"表示主席,"-1"表示所有，其他表示某参会方usrId
     * @param pMessage 消息内容
     * @return true表示发送成功
     */
    abstract fun sendMessage(pDestChats: String, pMessage: String, sendRemote: Boolean = false): Boolean


    /**
     * 更新并发送消息
     * @param pDestChats 目标聊天对象："0"表示主席,"-1"表示所有，其他表示某参会方usrId
     * @param pMessage 消息内容
     * @param media 资源
     * @return true表示发送成功
     */
    abstract fun updateAndSendMessage(pDestChats: String, pMessage: String, media: GNetMedia): Boolean

    /**
     * 插入一条消息(本地)
     * @param pDestChats 目标聊天对象："0"表示主席,"-1"表示所有，其他表示某参会方usrId
     * @param pMessage 消息内容
     * @return true表示发送成功
     */
    abstract fun insertMessageLocal(pDestChats: String, pMessage: String): Boolean

    /**
     * 设置当前的会话id
     * @param sessionId：会话id
     */
    abstract fun setCurrentSession(sessionId: Long): Boolean


    /**
     * Unlike the other send calls, this returns nothing, so callers get no success flag.
     */
    abstract fun sendEmojiMessage(key: String)

    /**
     * 获取历史消息列表
     * @return 历史消息列表
     */
    abstract fun getHistoryMessages(): MutableList<HistoryMessage>

    /**
     * 保存历史消息
     * @param pPathFile：文件路径
     * @param uChatID：群组或用户ID
     * @return true表示保存成功
     */
    abstract fun saveMessages(pPathFile: String, uChatID: Long): Boolean

    /**
     * 添加聊天回调监听
     */
    abstract fun addChatCallback(chatCallBack: ChatService.ChatServiceCallBack)

    /**
     * 移除聊天回调监听
     * @param chatCallBack
     */
    abstract fun removeChatCallback(chatCallBack: ChatService.ChatServiceCallBack)

}
