package com.sellelor.loginservice

import android.content.Context

import androidx.annotation.WorkerThread

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * This extends IProvider so ARouter can build and return the implementation by route path.
 */
interface LoginRouter : IProvider {
    /**
     * switches the auth server and password-recovery URLs between the online and test environments
     */
    fun setOnline(isOnline: Boolean)

    /**
     * pass in @param loginCommand to setup LoginActivity's startup mode
     */
    fun showLoginUI(context: Context, loginCommand: LoginCommand? = null)

    fun showRegisterUI(context: Context)

    fun showSelectCountryCodeUI(host: Any, currentSelectedCode: String)

    /**
     * The third-party type in the params decides which login helper gets them.
     */
    fun handleThirdPartyLogin(thirdPartyParams: ThirdPartyLoginParams)

    fun setCountryCodeToLocal(countryCode: String)

    /**
     * Reads the stored code without a network call, so it is fine on any thread.
     */
    fun getCountryCodeFromLocal(): String?

    /**
     * should be invoked on a background thread.
     */
    @WorkerThread
    fun getCountryCodeFromRemote(): String?
}
