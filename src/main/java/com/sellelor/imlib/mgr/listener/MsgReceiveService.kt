/*
 * Routes incoming IMMessages to listeners grouped by AppId. register and unRegister edit the map
 * under its lock, and trigger turns the raw short id into an AppId and notifies only that id's
 * listeners.
 */
package com.sellelor.imlib.mgr.listener

import com.sellelor.common.baselib.util.LogBaseUtil
import com.sellelor.imlib.msg.IMMessage
import com.sellelor.imlib.thrift.AppId

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.jvm.JvmStatic

object MsgReceiveService {

    private var listenerMap = ConcurrentHashMap<AppId, CopyOnWriteArrayList<CommonMsgListener>>()

    @JvmStatic
    fun register(appId: AppId, listener: CommonMsgListener) {
        // The lock makes the containsKey-then-put step atomic, so two first registrations for one
        // AppId cannot replace each other's list.
        synchronized(listenerMap) {
            if (listenerMap.containsKey(appId)) {
                if (listenerMap[appId]?.contains(listener) == true) {
                    return
                }

                listenerMap[appId]?.add(listener)

            } else {
                listenerMap[appId] = CopyOnWriteArrayList(arrayListOf(listener))
            }
        }
    }

    @JvmStatic
    fun unRegister(appId: AppId, listener: CommonMsgListener) {
        synchronized(listenerMap) {
            if (listenerMap.containsKey(appId)) {
                listenerMap[appId]?.remove(listener)

                // Empty lists are removed, so trigger's containsKey check is false for an AppId
                // with no listeners left.
                if (listenerMap[appId]?.size == 0) {
                    listenerMap.remove(appId)
                }
            }
        }
    }

    @JvmStatic
    fun trigger(appId: Short, msg: IMMessage) {
        val key = AppId.findByValue(appId)

        // A short with no matching AppId, or an AppId with no registrations, returns without
        // notifying or logging.
        if (key == null || !listenerMap.containsKey(key)) return

        val listeners = listenerMap[key] ?: return

        listeners.forEach {
            it.onReceive(msg)
        }

        LogBaseUtil.i("MsgReceiveService-> appId $appId Message $msg")
    }
}
