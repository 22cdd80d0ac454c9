package com.sellelor.onemeeting.startup

import android.content.Context
import app.common.AppPreferences
import com.sellelor.account.UserManager
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.onemeeting.SDKProxyManager
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import login.LoginInfo2

/**
 * 登录信息: a logged-in account's login info is handed to the SDK proxies.
 */
class StartupLogin : AndroidStartup<String>() {

    override fun callCreateOnMainThread() = true

    override fun waitOnMainThread() = true

    override fun dependencies(): List<Class<out Startup<*>>> {
        return listOf(StartupTangSdk::class.java)
    }

    override fun create(context: Context): String {
        if (AppPreferences.shouldShowPrivacyDialog()) {
            initApp(context)
        }
        return javaClass.canonicalName
    }

    companion object {
        fun initApp(context: Context) {
            LogUtil.i("MyApplication", "StartupLogin ---> isLogined: ${UserManager.account.isLogined}")
            if (UserManager.account.isLogined) {
                SDKProxyManager.updateLoginInfo(getLoginInfo())
            }
        }

        fun getLoginInfo(): LoginInfo2 {
            val account = UserManager.account
            return LoginInfo2(
                account.userId.toString(),
                account.profile?.display_name ?: "",
                account.siteId.toString(),
                account.sessionId
            ).apply {
                isOnlineEnvir = UserManager.isOnline()
                isFreeCount = account.isFreeAccount()
                customerCode = account.customerCode
            }
        }
    }
}
