/*
 * Callback set for connection, room, review and message events; each method has an empty default
 * body, so implementers override only the events they handle.
 */
package com.cydelix.messenger

interface MessageListener {
    fun onInitSuccess(accId: String, token: String, roomId: String) {}

    fun onConnectSuccess() {}

    fun onChatReviewChanged(isChatReviewEnable: Boolean) {}

    fun onMuteAll(muteAll: Boolean){}

    fun onMessageReceived(from: String, content: String) {}

    /**
     * Overloaded below with a MessageData variant; overriding one leaves the other's empty default
     * in place.
     */
    fun onChatCustomMessageReceived(from: String, message: String){}

    fun onChatCustomMessageReceived(messageData: MessageData, from: String, message: String){}

    fun onChatRoomMessageReceived(messageData: MessageData) {}

    fun onWebChatUnReadCountChanged(webChatUnReadCount: Long) {}

    fun onCustomMessageReceived(from: String, content: String){}

    //主持人删除单个消息
    fun onMessageDeleted(msgId: String) {}

    //切换会场通知
    fun onRoomChanged() {}
}
