/*
 * Implements the login router interface and registers it with ARouter under /login/provider. UI
 * calls are forwarded to the launch helpers of the login, register and country-code activities.
 * Country-code storage goes through the common repository supplied by InjectorUtil. autoLogin runs
 * UserManager's auto login on an IO coroutine. setOnline switches the environment-dependent links
 * in Config and then rebuilds the injector's state and token. Third-party callbacks reach the
 * WeChat helper held in WechatLoginHelperStore.
 */
package com.sellelor.loginsdk

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.sellelor.account.UserManager
import com.sellelor.account.constants.LoginCommand
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.loginsdk.sdk.Config
import com.sellelor.loginsdk.ui.countrycode.CountryCodeActivity
import com.sellelor.loginsdk.ui.login.LoginIndexActivity
import com.sellelor.loginsdk.ui.login.thirdparty.WechatLoginHelperStore
import com.sellelor.loginsdk.ui.register.RegisterActivity
import com.sellelor.loginsdk.util.InjectorUtil
import com.sellelor.loginsdk.util.Logger
import com.sellelor.router.login.ILoginProvider
import com.sellelor.router.login.param.ThirdPartyLoginParams
import com.sellelor.router.login.param.ThirdPartyLoginType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 登录路由实现
 */
@Route(path = "/login/provider")
class LoginProvider : ILoginProvider {

    /**
     * No setup is done here; the other methods obtain what they need on each call.
     */
    override fun init(context: Context?) {

    }

    /**
     * Passes null as the second launch argument, along with the optional callback that receives
     * the launched activity for a privacy dialog.
     */
    override fun showLoginUI(
        context: Context,
        loginCommand: LoginCommand?,
        code: Int?,
        withPrivacyDialog: ((AppCompatActivity) -> Unit)?
    ) {
        Logger.i("LoginRouterImpl", "showLoginUI")
        LoginIndexActivity.launch(context, null, loginCommand, code, withPrivacyDialog)
    }

    /**
     * Same launch as showLoginUI, but without a privacy-dialog callback.
     */
    override fun showLoginUI2(context: Context, loginCommand: LoginCommand?, code: Int?) {
        LoginIndexActivity.launch(context, null, loginCommand, code)
    }

    /**
     * Starts the login screen with no command and no code. The cast selects the launch overload
     * that takes a LoginCommand.
     */
    override fun startLogin(context: Context) {
        LoginIndexActivity.launch(context, null, null as LoginCommand?)
    }

    /**
     * There is no override keyword, so this is reachable only through this class, not through
     * ILoginProvider.
     */
    fun showRegisterUI(context: Context) {
        Logger.i(TAG, "showRegisterUI")
        RegisterActivity.launch(context)
    }



    override fun showSelectCountryCodeUI(host: Any, currentSelectedCode: String) {
        Logger.i(TAG, "showSelectCountryCodeUI")
        CountryCodeActivity.launch(host, currentSelectedCode)
    }

    override fun setCountryCodeToLocal(countryCode: String) {
        InjectorUtil.provideCommonRepository().setCountyCodeToLocal(countryCode)
    }

    override fun getCountryCodeFromLocal(): String? {
        return InjectorUtil.provideCommonRepository().getCountryCodeFromLocal()
    }

    override fun getCountryCodeFromRemote(): String? {
        return InjectorUtil.provideCommonRepository().getCountryCodeFromRemote()
    }

    override fun autoLogin() {
        // start the auto login in a coroutine; an expired token logs the user out
        MainScope().launch(Dispatchers.IO) {
            UserManager.autoLogin {
                // Any result that is not ok is reported as TOKEN_EXPIRED. The user is logged out
                // first, then the broadcast carries the result's code. A successful result
                // triggers nothing here.
                if (!it.isOk()) {
                    UserManager.logout()
                    UserManager.sendLogoutBroadcast(LoginCommand.TOKEN_EXPIRED, it.code)
                }
            }
        }
    }

    /**
     * For example, setOnline(true) copies the three ONLINE values into Config, and false copies
     * the three OFFLINE ones.
     */
    override fun setOnline(isOnline: Boolean) {
        Config.run {
            REGISTER_COMPANY_ACCOUNT = if (isOnline) REGISTER_COMPANY_ACCOUNT_ONLINE else REGISTER_COMPANY_ACCOUNT_OFFLINE
            MOBILE_FORGET_PASSWORD_URL = if (isOnline) MOBILE_FORGET_PASSWORD_URL_ONLINE else MOBILE_FORGET_PASSWORD_URL_OFFLINE
            EMAIL_FORGET_PASSWORD_URL = if (isOnline) EMAIL_FORGET_PASSWORD_URL_ONLINE else EMAIL_FORGET_PASSWORD_URL_OFFLINE
        }
        InjectorUtil.run {
            // The cache is cleared first, then a token provider is taken from the injector and
            // handed to UserManager.
            clearCache()
            //更新token
            UserManager.provideNewToken(provideTokenProvider())
        }
    }


    override fun handleThirdPartyLogin(thirdPartyParams: ThirdPartyLoginParams) {
        Logger.i(TAG, "handleThirdPartyLogin -> thirdPartyParams = $thirdPartyParams")
        // Only WECHAT is handled; every other type is ignored without a log or error.
        when (thirdPartyParams.thirdPartyType) {
            ThirdPartyLoginType.WECHAT -> {
                LogUtil.i("wxentry", "loginHelper: ${WechatLoginHelperStore.loginHelper}")
                // If no helper is stored, the safe call skips this and the login result is
                // dropped.
                WechatLoginHelperStore.loginHelper?.onWxApiLoginSuccess(thirdPartyParams)
            }
            else -> {
            }
        }
    }

    companion object {
        private const val TAG = "LoginRouterImpl"
    }

}
