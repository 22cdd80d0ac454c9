/*
 * Tracks whether a live connection is up and passes each connect result on to the registered
 * listeners. In handleConnectResult, code 0 sets the flag and notifies onConnectSuccess. Codes
 * 2001 to 2003 clear the flag, log any throwable and report failure. Every other code reports
 * failure without touching the flag.
 */
package service

import com.sellelor.live.service.LiveMessageDispatcher
import app.live2.Logger2
import app.meeting.ConnectListener

class ConnectionManager {
    private val listeners = ArrayList<ConnectListener>()
    private var connected = false

    fun addListener(callback: ConnectListener) {
        // Adding the same listener twice registers it once, so it is notified once per result.
        if (!listeners.contains(callback)) {
            listeners.add(callback)
        }
    }

    fun removeListener(callback: ConnectListener) {
        listeners.remove(callback)
    }

    fun clearListeners() {
        listeners.clear()
    }

    fun isConnected(): Boolean = connected

    fun setConnected(value: Boolean) {
        this.connected = value
    }

    fun handleConnectResult(code: Int, desc: String?, t: Throwable?) {
        Logger2.info("QSLiveSDK", "handleConnectResult, code: $code")
        when (code) {
            0 -> {
                connected = true
                LiveMessageDispatcher.onChatReviewChanged("")
                for (listener in listeners) {
                    listener.onConnectSuccess()
                }
            }
            2001,
            2002,
            2003 -> {
                connected = false
                t?.let {
                    Logger2.warn("QSLiveSDK", "**** enter room exception *****")
                    Logger2.error("QSLiveSDK", it.cause.toString(), it)
                }
                for (listener in listeners) {
                    // A null description is passed on as an empty string.
                    listener.onConnectFailed(code, desc ?: "")
                }
            }
            else -> {
                for (listener in listeners) {
                    listener.onConnectFailed(code, desc ?: "")
                }
            }
        }
    }
}
