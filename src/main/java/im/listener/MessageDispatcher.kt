/*
 * Routes IMMessage objects to listeners registered under each AppId. Add and remove lock on the
 * map, so their check-then-change steps on an app's list don't interleave. Dispatch reads without
 * a lock and relies on the concurrent map and the copy-on-write lists. These methods keep an app's
 * entry only while it has at least one listener.
 */
package im.listener

import com.sellelor.common.baselib.util.LogBaseUtil
import com.sellelor.imlib.msg.IMMessage
import com.sellelor.imlib.thrift.AppId

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object MessageDispatcher {
    private var listenersByApp = ConcurrentHashMap<AppId, CopyOnWriteArrayList<MessageListener2>>()

    @JvmStatic
    fun addListener(appId: AppId, listener: MessageListener2) {
        synchronized(listenersByApp) {
            if (listenersByApp.containsKey(appId)) {
                // A listener already registered for this app is ignored, so it gets each message
                // once.
                if (listenersByApp[appId]?.contains(listener) == true) return
                listenersByApp[appId]?.add(listener)
            } else {
                listenersByApp[appId] = CopyOnWriteArrayList(arrayListOf(listener))
            }
        }
    }

    @JvmStatic
    fun dispatchMessage(
        appId: Short,
        msg: IMMessage
    ) {
        // An unknown short value gives a null AppId, and the message is then dropped without a log
        // line; the same happens for an app with no listeners.
        AppId.findByValue(appId.toInt())?.let {
            if (listenersByApp.containsKey(it)) {
                listenersByApp[it]?.let { listeners ->
                    listeners.forEach { listener ->
                        listener.onMessage(msg)
                    }
                    LogBaseUtil.i("MsgReceiveService-> appId ${appId} Message ${msg}")
                }
            }
        }
    }

    @JvmStatic
    fun removeListener(appId: AppId, listener: MessageListener2) {
        synchronized(listenersByApp) {
            if (listenersByApp.containsKey(appId)) {
                listenersByApp[appId]?.remove(listener)
                // Dropping the empty list lets a later add create a new one through the else
                // branch.
                if (listenersByApp[appId]?.size == 0) {
                    listenersByApp.remove(appId)
                }
            }
        }
    }
}
