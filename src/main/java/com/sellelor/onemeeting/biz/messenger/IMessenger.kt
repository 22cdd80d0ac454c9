/*
 * Declares one contract for sending plain and custom messages to a session or chat room, each send
 * returning a Boolean, plus matching callbacks for incoming messages from a sender.
 */
package com.sellelor.onemeeting.biz.messenger

interface IMessenger {
    fun sendMessage(sessionId: String, message: String): Boolean

    fun sendCustomMessage(sessionId: String, message: String): Boolean

    fun sendChatRoomMessage(sessionId: String, message: String): Boolean

    fun sendChatRoomCustomMessage(sessionId: String, message: String): Boolean

    fun onMessageReceived(from: String, message: String)

    fun onCustomMessageReceived(from: String, message: String)

    fun onChatRoomMessageReceived(from: String, message: String)

    fun onChatCustomMessageReceived(from: String, message: String)
}
