/*
 * Process-wide registry that passes each string payload to every registered DataListener, in the
 * order they were added.
 */
package im.listener

import java.util.concurrent.CopyOnWriteArrayList

object DataDispatcher {
    private var listeners = CopyOnWriteArrayList<DataListener>()

    @JvmStatic
    fun addListener(listener: DataListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    @JvmStatic
    fun dispatchData(data: String?) {
        // A null payload goes to every listener unchanged.
        listeners.forEach { it.onReceive(data) }
    }

    @JvmStatic
    fun removeListener(listener: DataListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }
}
