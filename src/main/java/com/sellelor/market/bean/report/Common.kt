/*
 * Gathers device, OS, app and network details for the common section of a report, computing them
 * in field initializers when an instance is built. Creating an instance therefore queries the
 * system each time. Fields with private setters are never assigned in this class and stay null.
 */
package com.sellelor.market.bean.report

import android.net.wifi.WifiManager
import android.os.Build
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.sellelor.common.utils.SystemUtils
import java.io.Serializable

class Common : Serializable{
    val app_version: String = SystemUtils.getAppVersion(Utils.getApp()) ?: ""
    var lib: String? = null
        private set
    var lib_version: String? = null
        private set
    val device_id: String = DeviceUtils.getUniqueDeviceId()
    var country: String? = null
        private set
    var carrier: String? = null
        private set
    /**
     * Formatted as width*height, for example 1080*2340.
     */
    val device_resolution="${ScreenUtils.getScreenWidth()}*${ScreenUtils.getScreenHeight()}"
    val os ="Android"
    val os_version: String =Build.VERSION.RELEASE
    val model: String =Build.MODEL
    val manufacturer: String =Build.MANUFACTURER
    val ip =getIpStr()
    /**
     * Wi-Fi connected gives 2 and anything else gives 0; no other network type is told apart.
     */
    val network_type=if(NetworkUtils.isWifiConnected()) 2 else 0
    var browser: String? = null
        private set
    var browser_version: String? = null
        private set
    var province: String? = null
        private set
    var city: String? = null
        private set
    /**
     * Epoch milliseconds captured at construction, not when the report is sent.
     */
    val time=System.currentTimeMillis()
    var date: String? = null
        private set
    var fireware_version: String? = null
        private set


    private fun getIpStr(): String {
        val wifiManager = Utils.getApp().applicationContext.getSystemService("wifi") as WifiManager
        val ipAddress = wifiManager.connectionInfo.ipAddress
        // The low byte becomes the first octet, so 0x0100A8C0 formats as 192.168.0.1.
        return String.format("%d.%d.%d.%d",
            *arrayOf(ipAddress and 255, ipAddress shr 8 and 255, ipAddress shr 16 and 255,
                ipAddress shr 24 and 255))
    }
}
