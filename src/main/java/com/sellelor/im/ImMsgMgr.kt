package com.sellelor.im

import com.sellelor.imlib.mgr.listener.OnMessageListener
import com.sellelor.imlib.mgr.listener.OnNetStatusListener
import com.sellelor.imlib.thrift.AppId
import im.listener.MessageDispatcher
import im.listener.NetStatusDispatcher

/**
 * IM messages and link status of one app id, as the IM dispatchers hand them out.
 */
object ImMsgMgr {

    fun addMsgListener(appId: AppId, listener: OnMessageListener) {
        MessageDispatcher.addListener(appId, listener)
    }

    fun removeMsgListener(appId: AppId, listener: OnMessageListener) {
        MessageDispatcher.removeListener(appId, listener)
    }

    fun addNetStatusListener(appId: AppId, listener: OnNetStatusListener) {
        NetStatusDispatcher.addListener(appId, listener)
    }

    fun removeNetStatusListener(appId: AppId, listener: OnNetStatusListener) {
        NetStatusDispatcher.removeListener(appId, listener)
    }
}
