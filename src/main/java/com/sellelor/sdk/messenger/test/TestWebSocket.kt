/*
 * Wraps a WebSocket client for a fixed endpoint, creates it lazily on first use, passes the
 * callback on and connects from a new thread.
 */
package com.sellelor.sdk.messenger.test

import java.net.URI

internal class TestWebSocket {
    // TODO: test code
    private val url = "ws://192.168.23.115:3000/member"

    private val webSocketClient by lazy {
        TestWebSocketClient(URI(url))
    }

    fun setCallback(webSocketCallback: WebSocketCallback) {
        webSocketClient.setWebSocketCallback(webSocketCallback)
    }

    fun start() {
        Thread {
            webSocketClient.connect()
        }.start()
    }

    fun stop() {
        // Because the client is lazy, stop creates it if no earlier call did.
        webSocketClient.close()
    }
}
