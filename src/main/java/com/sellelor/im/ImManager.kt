package com.sellelor.im

import com.sellelor.imlib.mgr.listener.EffectData
import com.sellelor.imlib.mgr.listener.SignalData
import com.sellelor.imlib.mgr.listener.SignalListener
import com.sellelor.imlib.msg.MessageListener
import im.sdk.ImSdk
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** Screens' listeners on the running IM connection ([ImSdk]): its signals, in the imlib form, and its messages. */
object ImManager {
    private val signalListeners = ConcurrentHashMap<SignalListener, im.listener.SignalListener>()
    private val messageListeners = CopyOnWriteArrayList<MessageListener>()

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
        if (!messageListeners.contains(listener)) messageListeners.add(listener)
    }

    fun unregisterMessageListener(listener: MessageListener) {
        messageListeners.remove(listener)
    }
}
