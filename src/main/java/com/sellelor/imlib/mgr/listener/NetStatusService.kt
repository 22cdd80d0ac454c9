/*
 * Keeps listeners grouped by AppId but broadcasts each NetStatus to every group, so the AppId only
 * scopes registration and removal.
 */
package com.sellelor.imlib.mgr.listener

import com.sellelor.imlib.thrift.AppId

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.jvm.JvmStatic

object NetStatusService {

    private var listenerMap = ConcurrentHashMap<AppId, CopyOnWriteArrayList<NetStatusListener>>()

    @JvmStatic
    fun register(appId: AppId, listener: NetStatusListener) {
        synchronized(listenerMap) {
            // There is no duplicate check, so registering one listener twice under an AppId makes
            // trigger call it twice, and one unRegister removes only one copy.
            if (listenerMap.containsKey(appId)) {
                listenerMap[appId]?.add(listener)
            } else {
                listenerMap[appId] = CopyOnWriteArrayList(arrayListOf(listener))
            }
        }
    }

    @JvmStatic
    fun unRegister(appId: AppId, listener: NetStatusListener) {
        synchronized(listenerMap) {
            if (listenerMap.containsKey(appId)) {
                listenerMap[appId]?.remove(listener)

                if (listenerMap[appId]?.size == 0) {
                    listenerMap.remove(appId)
                }
            }
        }
    }

    @JvmStatic
    fun trigger(status: NetStatus) {
        // Each copy-on-write list is iterated as a snapshot, so a listener may unregister itself
        // during dispatch.
        listenerMap.values.forEach { listeners ->
            listeners.forEach {
                it.onReceive(status)
            }
        }
    }
}
