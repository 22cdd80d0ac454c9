/*
 * Restarts the Ucas connection when a connectivity broadcast arrives while the network is up and
 * the channel state is 0. Each broadcast logs both values first. The reset and reconnect go
 * through ProviderManager's app provider, and the owner uses isRegistered to decide whether to
 * unregister.
 */
package com.sellelor.smart_meeting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.baselib.util.NetworkUtil
import com.sellelor.router.ProviderManager
import com.sellelor.ucas.UcasManager

class NetChangedReceiver : BroadcastReceiver() {

    /**
     * Set by SmartMeetingActivity when it registers this receiver and checked in its onDestroy.
     */
    var isRegistered = false

    override fun onReceive(context: Context, intent: Intent) {
        val isNetworkAvailable = NetworkUtil.isNetworkAvailable(context)
        val channelState = UcasManager.getChannelState()
        LogUtil.i(SmartMeetingActivity.TAG, "netChangedReceiver -> " +
                "isNetworkAvailable: $isNetworkAvailable, ChannelState: $channelState")
        // Only state 0 triggers a restart; other channel states are left alone.
        if (NetworkUtil.isNetworkAvailable(context) && UcasManager.getChannelState() == 0) {
            LogUtil.i(SmartMeetingActivity.TAG, "netChangedReceiver -> network available, restart ucas")
            ProviderManager.appProvider.resetUcas()
            ProviderManager.appProvider.connectUcas {  }
        }
    }
}
