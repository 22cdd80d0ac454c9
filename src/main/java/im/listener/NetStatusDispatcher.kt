/*
 * Groups NetStatusListener registrations by AppId, but sends each status to all listeners of every
 * app. The key therefore matters only when listeners are added and removed. Add and remove lock on
 * the map, while dispatch iterates without a lock over the concurrent map and the copy-on-write
 * lists.
 */
package im.listener

import com.sellelor.imlib.mgr.listener.NetStatus
import com.sellelor.imlib.thrift.AppId

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object NetStatusDispatcher {
    private var listenersByApp = ConcurrentHashMap<AppId, CopyOnWriteArrayList<NetStatusListener>>()

    @JvmStatic
    fun addListener(appId: AppId, listener: NetStatusListener) {
        synchronized(listenersByApp) {
            if (listenersByApp.containsKey(appId)) {
                // There is no duplicate check here, so a listener added twice is notified twice
                // and needs two removals.
                listenersByApp[appId]?.add(listener)
            } else {
                listenersByApp[appId] = CopyOnWriteArrayList(arrayListOf(listener))
            }
        }
    }

    @JvmStatic
    fun dispatchNetStatus(status: NetStatus) {
        listenersByApp.forEach {
            it.value.forEach { listener ->
                listener.onNetStatusChanged(status)
            }
        }
    }

    @JvmStatic
    fun removeListener(appId: AppId, listener: NetStatusListener) {
        synchronized(listenersByApp) {
            if (listenersByApp.containsKey(appId)) {
                listenersByApp[appId]?.remove(listener)
                if (listenersByApp[appId]?.size == 0) {
                    listenersByApp.remove(appId)
                }
            }
        }
    }
}
