package com.sellelor.common.utils.netstatus.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.sellelor.common.utils.netstatus.annotation.NetType

object NetUtils {
    /**
     * The kind of network the device is on now: NetType.WIFI, NET (mobile or other), or NONE.
     */
    fun getNetStatus(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return NetType.NONE
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetType.WIFI
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> NetType.NET
            else -> NetType.NONE
        }
    }
}
