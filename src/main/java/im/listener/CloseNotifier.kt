/*
 * Process-wide registry that passes each CloseType to every registered CloseListener in the order
 * they were added; the copy-on-write list lets listeners change during a dispatch.
 */
package im.listener

import com.sellelor.imlib.mgr.listener.CloseType

import java.util.concurrent.CopyOnWriteArrayList

object CloseNotifier {
    private var listeners = CopyOnWriteArrayList<CloseListener>()

    @JvmStatic
    fun addListener(listener: CloseListener) {
        // The contains check stops a listener from being registered twice, so it is notified once
        // per close.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    @JvmStatic
    fun dispatchClose(status: CloseType) {
        listeners.forEach { it.onClose(status) }
    }

    @JvmStatic
    fun removeListener(listener: CloseListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }
}
