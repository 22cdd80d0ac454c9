/*
 * Parses each incoming text frame with Gson as a JSON array of LiveMessage and passes the list to
 * the registered callback. All other connection events are only logged.
 */
package com.sellelor.sdk.messenger.test

import android.util.Log
import com.google.gson.Gson
import java.net.URI
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

internal class TestWebSocketClient(uri: URI) : WebSocketClient(uri) {
    companion object{
        private const val TAG = "WebSocket"
    }
    /**
     * Stays null until it is set, and until then parsed messages are dropped.
     */
    private var webSocketCallback: WebSocketCallback? = null
    private val gson = Gson()

    override fun onOpen(handshakedata: ServerHandshake?) {
        Log.i(TAG, "onOpen()")
    }

    override fun onMessage(message: String?) {
        Log.i(TAG, "onMessage(): $message")
        try {
            val liveMessage = gson.fromJson<List<LiveMessage>>(message, LiveMessageTypeToken().type )
            webSocketCallback?.onMessageReceived(liveMessage)
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
        }
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        Log.i(TAG, "onClose(): code: $code, reason:$reason, remote:$remote")
    }

    override fun onError(ex: Exception?) {
        Log.e(TAG, "onError(): $ex", ex)
    }

    fun setWebSocketCallback(webSocketCallback: WebSocketCallback) {
        this.webSocketCallback = webSocketCallback
    }
}
