package com.sellelor.onemeeting.ucas

import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.imlib.mgr.listener.NetStatus
import com.sellelor.imlib.thrift.AppId
import im.listener.NetStatusListener
import im.sdk.ImSdk

/**
 * Follows the IM connection state of the meeting app id while the session services run
 * (SessionController).
 */
object NetStatusService : NetStatusListener {
    private const val TAG = "NetStatusService"

    var netStatus: NetStatus? = null
        private set

    override fun onNetStatusChanged(netStatus: NetStatus) {
        LogUtil.i(TAG, "onNetStatusChanged -> $netStatus")
        this.netStatus = netStatus
    }

    fun register() {
        ImSdk.addAppCallback(AppId.AppMeeting, this)
    }

    fun unregister() {
        ImSdk.removeAppCallback(AppId.AppMeeting, this)
    }
}
