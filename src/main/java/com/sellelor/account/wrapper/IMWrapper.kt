/*
 * Connects the signed-in account to the IM SDK and turns its network events into numeric status
 * codes for the account's login-state listeners. init must run first: it starts ImSdk with the
 * Application, registers a connectivity broadcast receiver once, and adds the status callback.
 * loginIM builds an IMUser from UserManager.account, saves it and connects, pauses session
 * services, and releases the channel on an account switch. releaseUCAS resumes the session
 * services that loginIM paused.
 */
package com.sellelor.account.wrapper

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.bus.ChannelManager
import com.sellelor.account.UserManager
import com.sellelor.common.utils.netstatus.utils.NetUtils
import com.sellelor.imlib.mgr.listener.NetStatus
import com.sellelor.imlib.thrift.AppId
import im.IMManager
import im.IMUser
import im.listener.NetStatusListener
import im.sdk.ImSdk
import session.SessionController

object IMWrapper {

    private const val TAG = "IMWrapper"
    /**
     * Keeps init from registering the receiver twice in the same process; the addAppCallback call
     * after it is not guarded and runs on every init.
     */
    private var isNetChangedReceiverRegisted = false
    private val netChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Runs on each CONNECTIVITY_ACTION broadcast; it calls disconnectAsync only when the
            // network is up, sdkVersion reads 0 and an account is logged in.
            val isNetworkAvailable = isNetworkAvailable(context)
            val channelState = ImSdk.sdkVersion
            logI(TAG, "isNetworkAvailable: $isNetworkAvailable, ChannelState: $channelState")
            // 网络可用，重新开始链接
            if (isNetworkAvailable && ImSdk.sdkVersion == 0 && UserManager.account.isLogined) {
                logI(TAG, "重新联网，并重新开启链接")
                ImSdk.disconnectAsync()
            }
        }
    }

    private fun isNetworkAvailable(context: Context): Boolean {
        val status = NetUtils.getNetStatus(context)
        return status == "NET" || status == "WIFI"
    }

    /**
     * The context must be the Application instance, or the cast throws; the receiver is registered
     * on that same context.
     */
    fun init(context: Context) {
        ImSdk.init(context as Application)
        // 注册网络监听广播
        if (!isNetChangedReceiverRegisted) {
            isNetChangedReceiverRegisted = true
            context.registerReceiver(
                netChangedReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }
        ImSdk.addAppCallback(AppId.AppMeeting, netStatusListener)
    }

    /**
     * Object properties are initialized when IMWrapper is first touched, so this is set before any
     * init call passes it to addAppCallback.
     */
    private val netStatusListener = NetStatusListener {
        onNetStatus(it)
    }

    private fun onNetStatus(status: NetStatus?) {

        logI(TAG, "NetStatus = $status")
        if (UserManager.account.isLogined) {
            UserManager.getLoginStateListeners().onEach {
                // Maps NotConnected to 0, Connecting to 1 and SessionTimeOut to 3; any other
                // status, including null, gives 2. The NotConnected branch sits inside onEach, so
                // its disconnectAsync check runs once per listener.
                val connectedStatus = when (status) {
                    NetStatus.NotConnected -> {
                        val channelState = ImSdk.sdkVersion
                        if (channelState == 0) {
                            ImSdk.disconnectAsync()
                        }
                        0
                    }
                    NetStatus.Connecting -> 1
                    NetStatus.SessionTimeOut -> {
                        3
                    }
                    else -> 2
                }
                it.onConnectedStatus(connectedStatus)
            }
        }
    }

    /**
     * 登录IM并打开链接
     */
    fun loginIM() {
        val account = UserManager.account
        val imUser = IMUser(
            account.userId,
            account.siteId.toInt(),
            account.loginInfo?.token ?: "",
            account.loginInfo?.res_id ?: 0,
            account.serverUrls?.ucasserver?.url ?: "https://im-server.example",
            account.serverUrls?.ucasserver?.url ?: "203.0.113.10",
            account.loginInfo?.cname ?: "",
            account.loginInfo?.session_id ?: ""
        )
        val clusterUrl = account.clusterUrl
        val casServer = UserManager.getCasServer()
        val testUrl = "/uccserver/uccapi/v2/message/send?user_id=${account.userId}&session_id=${account.loginInfo?.token}"
        // another account's IM login still stored (a switch, no logout between): its stream is ended below
        val switched = IMManager.userId.let { it != 0 && it != imUser.userId }
        ImSdk.saveLoginAndConnect(imUser, clusterUrl ?: "", casServer, testUrl)
        SessionController.pauseServices()
        // the stream of the account logged in before ends, so the channel opens as this account
        if (switched) ChannelManager.releaseChannel()
        // 打开链接
        startUCAS()
    }

    /**
     * Undoes the pauseServices call made in loginIM.
     */
    fun releaseUCAS() {
        SessionController.resumeServices()
    }

    /**
     * Also runs at the end of each loginIM.
     */
    fun startUCAS() {
        ImSdk.disconnectAsync()
    }
}
