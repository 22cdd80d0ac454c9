package com.cydelix.messenger

import android.content.Context

/**
 * 消息模块接口
 */
interface IMessenger {

    /**
     * 初始化SDK接口
     */
    fun init(context: Context, param: InitParam)

    /**
     * 当角色改变时，回调该接口
     */
    fun onRoleChanged(newRole: Int)

    /**
     * 注册消息监听
     */
    fun addMessageListener(messageListener: MessageListener) {

    }

    /**
     * 取消消息监听
     */
    fun removeMessageListener(messageListener: MessageListener) {

    }

    /**
     * 发送消息接口
     * @param sessionId 消息接收用户的id
     * @param message 消息
     */
    fun sendMessage(sessionId: String, message: String?):Boolean

    /**
     * 当消息发送到会议室，可用该接口
     * @param sessionId 消息目标id
     * @param message 消息内容
     */
    fun sendChatRoomMessage(sessionId: String, message: String?):Boolean

    /**
     * 发送定制消息接口
     * @param sessionId 消息接收者的id
     * @param message 消息内容
     */
    fun sendCustomMessage(sessionId: String, message: String?):Boolean

    /**
     * 定制消息会议室，可用该接口
     * @param sessionId 消息的目标id
     * @param message 消息内容
     */
    fun sendChatRoomCustomMessage(sessionId: String, message: String?):Boolean

    /**
     * 发送等候室消息
     * @param sessionId 消息的目标id
     * @param message 消息内容
     */
    fun sendWaitingRoomMessage(sessionId: String, message: String):Boolean {
        // The default reports failure, so an implementation that does not override this tells
        // callers the waiting-room message was not sent. Unlike the other send methods, the
        // message here cannot be null.
        return false
    }

    /**
     * 用于client 处理消息
     */
    fun onMessageReceived(from: String, message: String) {

    }

    /**
     * 用于client 处理定制消息
     */
    fun onCustomMessageReceived(from: String, message: String) {

    }

    /**
     * 销毁方法
     */
    fun release()

}
