package com.cydelix.messenger

/**
 * 等候大厅消息监听
 *
 */
interface WaitingRoomMessageListener {

    /**
     * 收到等候大厅消息
     *
     * @param from 发消息的用户 sessionId
     * @param nickName 发消息的用户昵称
     * @param message 消息内容
     *
     */
    fun onWaitingRoomMessageReceived(
            from: String,
            nickName: String,
            receiverId: Long,
            receiverName: String,
            role: Int,
            message: String) {}

}
