package com.sellelor.onemeeting.startup

import android.content.Context
import app.common.AppPreferences
import com.blankj.utilcode.util.ThreadUtils
import com.cydelix.TangSdkApp
import com.sellelor.account.UserManager
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.invite.api.InviteApi
import com.sellelor.onemeeting.SDKProxyManager
import com.sellelor.router.ProviderManager
import com.sellelor.router.token.UmsTokenProvider
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import login.LoginInfo2

/**
 * 登录信息: a logged-in account's login info is handed to the SDK proxies, at the start and on each login
 * (MyApplication's login listener).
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
                // the SDK's proxies (settings, contacts, documents, market) start on the main thread: settings load in MainScope
                ThreadUtils.runOnUiThread { login() }
            }
        }

        private fun login() {
            val account = UserManager.account
            SDKProxyManager.login(getLoginInfo(), null, UmsTokenProvider)
            account.profile.let {
                TangSdkApp.modules.feedback()?.setUserConfig(account.userId, it?.display_name ?: "", it?.mobile ?: "", it?.email ?: "")
            }
            // the update check's server (usserver) and the invite server (callcenterserver, where /msg/send lives)
            ProviderManager.appProvider.setOnlineStatus(UserManager.isOnline())
            InviteApi.setBaseInviteUrl(account.serverUrls?.callcenterserver?.url ?: "")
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
                // the servers from the CAS answer: contacts and settings (accountserver/...) on the account server,
                // the hot words on eamscenter; the SDK's own server defaults are kept where the answer names none
                val servers = account.serverUrls
                accountServer = servers?.accountserver?.url
                settingsServer = servers?.accountserver?.url
                collectionServer = servers?.collectionserver?.url
                cloudServer = servers?.eamscenter?.url
                umsAuthServer = servers?.umsauth?.url
                servers?.meetservice?.url?.let { meetingServer = it }
                servers?.urlserver?.url?.let { urlServer = it }
                servers?.uniformserver?.url?.let { uniformServer = it }
                servers?.pc3uniform?.url?.let { pc3UniformServer = it }
                umsToken = UserManager.umsToken?.token
                // the room-buy page of the market's upgrade, as the VIP centre reads it
                roomBuyUrl = account.config?.global?.room_buy_url
                account.config?.userproperty?.let {
                    deployment = it.deployment
                    it.cloudSharingHealthcare?.let { healthcare -> cloudSharingHealthcare = healthcare }
                }
            }
        }
    }
}
