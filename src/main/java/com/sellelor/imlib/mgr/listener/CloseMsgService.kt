/*
 * Holds a process-wide list of close listeners and hands each CloseType to every one of them, in
 * registration order, when trigger is called.
 */
package com.sellelor.imlib.mgr.listener

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.jvm.JvmStatic

object CloseMsgService {

    private var listeners = CopyOnWriteArrayList<CloseMsgListener>()

    @JvmStatic
    fun register(listener: CloseMsgListener) {
        // Duplicate registrations are ignored, so each listener is notified once per trigger.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    @JvmStatic
    fun unRegister(listener: CloseMsgListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    @JvmStatic
    fun trigger(status: CloseType) {
        listeners.forEach {
            it.onReceive(status)
        }
    }

}
