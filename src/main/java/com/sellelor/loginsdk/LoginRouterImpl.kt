/*
 * Provides the login service behind an ARouter route, for callers that only know the LoginRouter
 * interface. setOnline writes production or test URLs into the shared Config, registers the auth
 * URL as ApiService's base URL, then clears InjectorUtil's cache and hands UserManager a newly
 * requested token provider. The show methods only launch activities, and a WeChat login result
 * goes to the helper held in WechatLoginHelperStore. Country-code reads and writes delegate to the
 * common repository from InjectorUtil.
 */
package com.sellelor.loginsdk

import android.content.Context

import androidx.annotation.WorkerThread

import com.alibaba.android.arouter.facade.annotation.Route
import com.sellelor.account.UserManager
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.loginsdk.api.ApiService
import com.sellelor.loginsdk.sdk.Config
import com.sellelor.loginsdk.ui.countrycode.CountryCodeActivity
import com.sellelor.loginsdk.ui.login.LoginIndexActivity
import com.sellelor.loginsdk.ui.login.thirdparty.WechatLoginHelperStore
import com.sellelor.loginsdk.ui.register.RegisterActivity
import com.sellelor.loginsdk.util.InjectorUtil
import com.sellelor.loginsdk.util.Logger
import com.sellelor.loginservice.LoginCommand
import com.sellelor.loginservice.LoginRouter
import com.sellelor.loginservice.ThirdPartyLoginParams
import com.sellelor.loginservice.ThirdPartyLoginType

/**
 * ARouter registers this class at the path, and callers fetch it there as a LoginRouter provider.
 */
@Route(path = "/ums_login/service")
class LoginRouterImpl : LoginRouter {

    companion object {
        private const val TAG = "LoginRouterImpl"
    }

    /**
     * Nothing happens when ARouter initializes the provider; environment setup happens only
     * through setOnline.
     */
    override fun init(context: Context?) {

    }

    override fun setOnline(isOnline: Boolean) {
        // The auth URL is assigned first because the addBaseUrl call below reads it back from
        // Config.
        Config.UMS_AUTH_SERVER_URL = if (isOnline) {
            "https://umsauth.example/ums/"
        } else {
            "https://test-umsauth.example/umscas/"
        }
        RetrofitFactory.addBaseUrl(ApiService::class.java, Config.UMS_AUTH_SERVER_URL)
        Config.MOBILE_FORGET_PASSWORD_URL = if (isOnline) {
            "https://umsauth.example/querypwd.html#/"
        } else {
            "https://test-umsauth.example/querypwd.html#/"
        }
        Config.EMAIL_FORGET_PASSWORD_URL = if (isOnline) {
            "https://umsauth.example/querypwd.html#/mailforgetpassword"
        } else {
            "https://test-umsauth.example/querypwd.html#/mailforgetpassword"
        }
        Logger.i(TAG, "setOnline -> $isOnline, ums url = ${Config.UMS_AUTH_SERVER_URL}")
        // The cache is cleared before a token provider is requested, so the one given to
        // UserManager is obtained after the new URLs are in place.
        InjectorUtil.clearCache()
        UserManager.setTokenProvider(InjectorUtil.provideTokenProvider())
    }

    override fun showLoginUI(context: Context, loginCommand: LoginCommand?) {
        Logger.i(TAG, "showLoginUI")
        // loginCommand may be null, which is the interface default, and it is passed on to the
        // activity unchanged.
        LoginIndexActivity.launch(context, null, loginCommand)
    }

    override fun showRegisterUI(context: Context) {
        Logger.i(TAG, "showRegisterUI")
        RegisterActivity.launch(context)
    }

    override fun showSelectCountryCodeUI(host: Any, currentSelectedCode: String) {
        Logger.i(TAG, "showSelectCountryCodeUI")
        CountryCodeActivity.launch(host, currentSelectedCode)
    }

    override fun handleThirdPartyLogin(thirdPartyParams: ThirdPartyLoginParams) {
        Logger.i(TAG, "handleThirdPartyLogin -> thirdPartyParams = $thirdPartyParams")
        // Only WECHAT is handled, and any other type falls into the empty else branch.
        when (thirdPartyParams.thirdPartyType) {
            ThirdPartyLoginType.WECHAT -> {
                LogUtil.i("wxentry", "loginHelper: ${WechatLoginHelperStore.loginHelper}")
                // When no helper is stored, the ?. call skips delivery and only the log line above
                // records the null.
                WechatLoginHelperStore.loginHelper?.onWxApiLoginSuccess(thirdPartyParams)
            }

            else -> {}
        }
    }

    override fun setCountryCodeToLocal(countryCode: String) {
        InjectorUtil.provideCommonRepository().setCountyCodeToLocal(countryCode)
    }

    override fun getCountryCodeFromLocal(): String? {
        return InjectorUtil.provideCommonRepository().getCountryCodeFromLocal()
    }

    /**
     * A blocking repository call, so it must run off the main thread, as the interface also
     * requires.
     */
    @WorkerThread
    override fun getCountryCodeFromRemote(): String? {
        return InjectorUtil.provideCommonRepository().getCountryCodeFromRemote()
    }

}
