package com.sellelor.eventbus

import com.sellelor.im.ImManager
import com.sellelor.imlib.mgr.listener.SignalListener
import com.sellelor.imlib.msg.MessageListener

/** Puts a screen's IM listeners on the IM connection while it lives: messages on [register], signals on [bind]. */
class ActivityEventBus {
    private val messageListeners = mutableListOf<MessageListener>()
    private val signalListeners = mutableListOf<SignalListener>()

    fun register(listener: MessageListener) {
        messageListeners.add(listener)
        ImManager.registerMessageListener(listener)
    }

    fun bind(listener: SignalListener) {
        signalListeners.add(listener)
        ImManager.registerSignalListener(listener)
    }

    fun unregister(listener: Any) {
        if (listener is MessageListener && messageListeners.remove(listener)) ImManager.unregisterMessageListener(listener)
    }

    /** Takes off every signal listener bound here. */
    fun release() {
        signalListeners.forEach { ImManager.unregisterSignalListener(it) }
        signalListeners.clear()
    }

    companion object {
        val instance by lazy { ActivityEventBus() }
    }
}
