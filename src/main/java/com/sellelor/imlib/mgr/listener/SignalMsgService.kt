/*
 * Holds a process-wide list of signal listeners and passes each caller-supplied SignalType, with
 * its SignalData, to all of them on trigger.
 */
package com.sellelor.imlib.mgr.listener

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.jvm.JvmStatic

object SignalMsgService {

    private var listeners = CopyOnWriteArrayList<SignalMsgListener>()

    @JvmStatic
    fun register(listener: SignalMsgListener) {
        // Duplicate registrations are ignored, so each listener receives a signal once.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    @JvmStatic
    fun unRegister(listener: SignalMsgListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    @JvmStatic
    fun trigger(status: SignalType, data: SignalData) {
        listeners.forEach {
            it.onReceive(status, data)
        }
    }

}
