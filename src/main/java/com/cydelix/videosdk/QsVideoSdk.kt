/*
 * Entry point of the SDK: init sets up logging, then initialises the utility library and registers
 * itself as a network listener, so that each connect and disconnect is logged.
 */
package com.cydelix.videosdk

import android.app.Application

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils

@Suppress("unused")
object QsVideoSdk : NetworkUtils.OnNetworkStatusChangedListener {

    fun getLogPath(): String {
        // The context comes from the Application that Utils holds, which init supplies.
        return QsLog.getLogDirPath(Utils.getApp())
    }

    fun init(application: Application, logPath: String?) {
        // Logging is set up before the listener is registered, so its callbacks can log.
        QsLog.init(application, logPath)

        Utils.init(application)
        NetworkUtils.registerNetworkStatusChangedListener(this)
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        QsLog.i("network status -> onConnected, networkType: $networkType")
    }

    override fun onDisconnected() {
        QsLog.i("network status -> onDisconnected")
    }
}
