package com.sellelor.im

import com.sellelor.imlib.mgr.listener.EffectData
import com.sellelor.imlib.mgr.listener.SignalData
import com.sellelor.imlib.mgr.listener.SignalListener
import com.sellelor.imlib.msg.MessageListener
import im.sdk.ImSdk
import java.util.concurrent.ConcurrentHashMap

/** Screens' listeners on the running IM connection ([ImSdk]): its signals, in the imlib form, and its messages. */
object ImManager {
    private val signalListeners = ConcurrentHashMap<SignalListener, im.listener.SignalListener>()
    private val messageListeners = ConcurrentHashMap<MessageListener, app.bus.MessageListener2>()

    fun registerSignalListener(listener: SignalListener) {
        if (signalListeners.containsKey(listener)) return
        val relay = im.listener.SignalListener { type, data ->
            val effect = data?.effect?.let { EffectData(it.mode, it.randomSeedsInSecs, it.delayTimeInSecs) }
            listener.onReceive(type, data?.let { SignalData(it.command, effect, it.seq, it.data) })
        }
        signalListeners[listener] = relay
        ImSdk.addMessageListener(relay)
    }

    fun unregisterSignalListener(listener: SignalListener) {
        signalListeners.remove(listener)?.let { ImSdk.removeMessageListener(it) }
    }

    fun registerMessageListener(listener: MessageListener) {
        if (messageListeners.containsKey(listener)) return
        val relay = object : app.bus.MessageListener2 {
            override fun onReceive(message: String) = listener.onMessage(message)
        }
        messageListeners[listener] = relay
        ImSdk.addSessionListener(relay)
    }

    fun unregisterMessageListener(listener: MessageListener) {
        messageListeners.remove(listener)?.let { ImSdk.removeSessionListener(it) }
    }
}
