/*
 * Receives the list of messages parsed from one WebSocket frame.
 */
package com.sellelor.sdk.messenger.test

interface WebSocketCallback {
    fun onMessageReceived(messageList: List<LiveMessage>)
}
