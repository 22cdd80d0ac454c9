package com.sellelor.loginsdk

import android.app.Activity
import com.google.gson.Gson
import com.sellelor.account.UmsToken
import com.sellelor.account.UserManager
import com.sellelor.account.constants.CleanType
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.loginsdk.api.getResponse
import com.sellelor.loginsdk.repository.LoginRepository
import com.sellelor.loginsdk.util.Logger
import com.sellelor.loginsdk.vo.GetAccountListRequest

/**
 * Logins the app starts itself: with the user id and token of a meeting link, and the list of the
 * user's accounts to switch between.
 */
object AppLoginHelper {
    private const val TAG = "AppLoginHelper"

    /**
     * Set while the app is logged in only for a meeting joined by link token; the main screen
     * logs out again when that meeting is over.
     */
    @get:JvmName("linkJoinByToken")
    @set:JvmName("linkJoinByToken")
    var isLinkJoinByToken = false

    fun isLinkJoinByToken(): Boolean = isLinkJoinByToken

    fun setLinkJoinByToken(linkJoinByToken: Boolean) {
        isLinkJoinByToken = linkJoinByToken
    }

    /**
     * Logs in with the UMS token of a link. complete(isFailed = false, isCanceled = false) follows
     * a login; loginFailed gets the code of a refused one. forceLogin ends other sessions of the
     * account instead of checking them.
     */
    fun autoLogin2App(
        activity: Activity,
        userId: Int,
        token: String,
        forceLogin: Boolean,
        complete: (Boolean, Boolean) -> Unit,
        loginFailed: (Int?) -> Unit
    ) {
        val umsToken = UmsToken(userId, token, "", 0, 0, System.currentTimeMillis())
        val clean = if (forceLogin) CleanType.CLEAN_FORCE_LOGIN else CleanType.CLEAN_CHECK_LOGIN
        UserManager.login(umsToken, clean) {
            Logger.i(TAG, "autoLogin2App -> code = ${it.code}, activity = ${activity.localClassName}")
            if (it.isOk() && it.data == true) complete(false, false) else loginFailed(it.code)
        }
    }

    /**
     * Fetches the accounts of the user the UMS token belongs to and keeps them for switching.
     */
    fun getAccountList(token: String) {
        UserManager.getAuthScope().tryLaunch({
            val response = LoginRepository.getInstance().apiService().getAccountList(GetAccountListRequest(token)).getResponse()
            if (response.isOk()) {
                val accountList = Gson().toJson(response.data ?: listOf<Any>())
                AccountWrapper.saveAccountListJson(accountList)
                // the drawer's switch entry and the web home follow the list
                UserManager.getAccountUpdateListenerList().forEach { it.onAccountListChanged(accountList) }
            } else {
                Logger.w(TAG, "getAccountList -> code = ${response.code}")
            }
        })
    }
}
