/*
 * Receiver-side contract with four hooks for incoming plain, custom, chat-room and chat-room
 * custom messages, each given the sender.
 */
package com.sellelor.onemeeting.biz.messenger

interface MessengerCallback {
    fun onMessageReceived(from: String, content: String)

    fun onCustomMessageReceived(from: String, content: String)

    fun onChatRoomMessageReceived(from: String, message: String)

    fun onChatCustomMessageReceived(from: String, message: String)
}
