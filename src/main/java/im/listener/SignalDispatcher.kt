/*
 * Process-wide list of SignalListeners, each of which gets every signal with its data. The caller
 * passes the SignalType in; it is not derived here from data.getSignalType.
 */
package im.listener

import com.sellelor.imlib.mgr.listener.SignalType

import java.util.concurrent.CopyOnWriteArrayList

object SignalDispatcher {
    private var listeners = CopyOnWriteArrayList<SignalListener>()

    @JvmStatic
    fun addListener(listener: SignalListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    @JvmStatic
    fun dispatchSignal(status: SignalType, data: SignalData) {
        listeners.forEach { it.onSignal(status, data) }
    }

    @JvmStatic
    fun removeListener(listener: SignalListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }
}
