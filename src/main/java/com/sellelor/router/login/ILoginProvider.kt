/*
 * Declares the ARouter provider that other modules use to show login screens, log in automatically
 * or through a third party, and read or store the country code. Both showLoginUI variants default
 * loginCommand to null and code to 0.
 */
package com.sellelor.router.login

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.sellelor.account.constants.LoginCommand
import com.sellelor.router.login.param.ThirdPartyLoginParams

/**
 * 登录业务 供外部模块调用
 */
interface ILoginProvider: IProvider {

    /**
     * withPrivacyDialog receives the login AppCompatActivity, so a caller can show its own privacy
     * dialog there. Passing null leaves that step out.
     */
    fun showLoginUI(context: Context, loginCommand: LoginCommand? = null, code: Int? = 0, withPrivacyDialog: ((AppCompatActivity) -> Unit)? = null)

    fun showLoginUI2(context: Context, loginCommand: LoginCommand? = null, code: Int? = 0)

    fun startLogin(context: Context)

    /**
     * host is typed Any, so any caller object can be passed.
     */
    fun showSelectCountryCodeUI(host: Any, currentSelectedCode: String)

    fun getCountryCodeFromLocal(): String?

    fun getCountryCodeFromRemote(): String?

    fun setCountryCodeToLocal(countryCode: String)

    /**
     * The params carry the third-party code, state and type.
     */
    fun handleThirdPartyLogin(thirdPartyParams: ThirdPartyLoginParams)

    fun autoLogin()

    fun setOnline(isOnline: Boolean)
}
