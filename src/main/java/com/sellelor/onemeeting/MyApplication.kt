package com.sellelor.onemeeting

import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.core.content.pm.PackageInfoCompat
import app.common.AppPreferences
import app.startup.AppInitializer
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.sellelor.account.UserManager
import com.sellelor.account.listener.LoginStateListener
import com.sellelor.common.base.lifecycle.AppStateCallback
import com.sellelor.common.baselib.BaselibManager
import com.sellelor.common.mvvm.delegate.ActivityLifecycle
import com.sellelor.common.mvvm.provider.ContextProvider
import com.sellelor.onemeeting.push.PushManager
import com.sellelor.onemeeting.startup.StartupLogin
import skin.SkinManager

class MyApplication : Application() {

    /** A debuggable build: ARouter logs and rebuilds its route map on each start. */
    var isDebug: Boolean = false

    /** The test environment, as switched and stored in the app preferences. */
    var isTest: Boolean = false

    override fun onCreate() {
        super.onCreate()
        isDebug = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // 基础库: Utils, BaseContextHolder (AppPreferences reads it), LiveEventBus
        BaselibManager.init(this)
        ContextProvider.attachContext(this)
        isTest = AppPreferences.isOnlineEnvir() == false
        SkinManager.initSkin(this)
        registerActivityLifecycleCallbacks(ActivityLifecycle)
        registerActivityLifecycleCallbacks(AppStateCallback())
        if (!ProcessUtils.isMainProcess()) {
            AppInitializer.initNimProcess(this)
            return
        }
        AppInitializer.initMainProcess(this)
        // 账号: needs StartupBase.initApp (Domain), which runs once the privacy consent is given
        if (AppPreferences.shouldShowPrivacyDialog()) account.onPrivacyApproved() else AppPreferences.addPrivacyListener(account)
    }

    fun getAppBuildSerial(): String =
        PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toString()

    companion object {
        private val startTime = System.currentTimeMillis()

        /** The account init; push and the SDK's proxies follow login and logout, and the chat module logs out with the account (its IM login and heartbeat end). */
        private val account = object : AppPreferences.PrivacyApprovedListener, LoginStateListener {
            override fun onPrivacyApproved() = UserManager.init(Utils.getApp(), this)
            override fun onLogin() {
                PushManager.init()
                StartupLogin.initApp(Utils.getApp())
            }
            override fun onLogout() {
                PushManager.unInit()
                SDKProxyManager.logout()
                com.sellelor.confchat.ChatSdk.exit(true)
            }
        }

        @JvmStatic
        fun getStartTime(): Long = startTime
    }
}
