/*
 * Delivers each string passed to dispatch, synchronously on the caller's thread, to every
 * registered MessageListener2 in registration order. Because the list is copy-on-write, listeners
 * can be added or removed while a dispatch is running.
 */
package app.bus

import java.util.concurrent.CopyOnWriteArrayList

object MessageBus {
    private val listeners = CopyOnWriteArrayList<MessageListener2>()

    @JvmStatic
    fun addListener(listener: MessageListener2) {
        // A listener is registered at most once, so it gets each message once.
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun removeListener(listener: MessageListener2) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    @JvmStatic
    fun dispatch(message: String) {
        listeners.forEach {
            it.onReceive(message)
        }
    }
}
