/*
 * Handles login, auto-login and logout for the account module through one shared instance. login
 * first looks up server configuration for the token's user id. It records the auth server URL, ASR
 * info and cluster URLs, then hands off to _login, which calls AuthRepository. On success _login
 * saves the serialized token under "sp_key_ums_token", which autoLogin later reads back. It then
 * updates AccountWrapper and notifies every login-state listener registered in UserManager. logout
 * runs in the UserManager auth coroutine scope, clears local account state and reports back to the
 * caller on the main dispatcher.
 */
package com.sellelor.account.repository

import com.sellelor.account.UmsToken
import com.sellelor.account.UserManager
import com.sellelor.account.api.response.AccountInfo
import com.sellelor.account.api.response.ResponseData
import com.sellelor.account.api.response.ServerInfo
import com.sellelor.account.constants.CleanType
import com.sellelor.account.constants.ErrorCode
import com.sellelor.account.constants.LoginType
import com.sellelor.account.listener.ResultListener
import com.sellelor.account.util.JsonUtil
import com.sellelor.account.util.PreferenceManager
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.account.wrapper.logI
import com.sellelor.account.wrapper.logW
import com.sellelor.common.domain.Domain
import com.sellelor.common.domain.DomainKey
import com.sellelor.common.mvvm.ext.tryLaunch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRepository : AbsRepository() {
    companion object {
        private const val TAG = "LoginRepository"

        /**
         * Failure code given to the logout listener when the coroutine block throws, in place of a
         * server code from data.code.
         */
        val LOGOUT_ERROR_CODE_NETWORK = 9001

        /**
         * Lazily created instance that get() returns, so every caller of get() shares the same
         * object.
         */
        private val repository by lazy { LoginRepository() }

        fun get(): LoginRepository {
            return repository
        }
    }

    @get:JvmName("casRepositoryLazy") private val casRepository by lazy { CasRepository.getInstance() }
    @get:JvmName("authRepositoryLazy") private val authRepository by lazy { AuthRepository.get() }

    private fun _login(
        umsToken: UmsToken,
        clean: CleanType,
        loginType: LoginType,
        serverUrls: ServerInfo?,
    ): ResponseData<Boolean> {
        // The looked-up server info is stored on the CAS singleton before the auth call, so it
        // stays set even when the login then fails.
        CasRepository.getInstance().defaultEnvResp = serverUrls
        val data = getAuthRepository().login(umsToken, clean, loginType)
        if (data.isOk()) {
            // The token is saved only after a successful login, and a null serialization result is
            // saved as an empty string.
            val umsToken = JsonUtil.umsToken2json(umsToken)
            PreferenceManager.setString("sp_key_ums_token", umsToken ?: "")
            logI(TAG, "_login -> login success, save token in cache")
            val accountInfo = data.data
            // Attaches the looked-up server URLs to the account so AccountWrapper receives them
            // with the login.
            if (serverUrls != null && accountInfo != null) {
                accountInfo.serverUrls = serverUrls
            }
            internalOnLogin(accountInfo)
            return ResponseData(data.code, true, data.msg)
        } else if (data.code == ErrorCode.TOKEN_EXPIRED.code || data.code == ErrorCode.LOCAL_TOKEN_EXPIRED.code) {
            if (UserManager.tokenProvider != null) {
                logW(TAG, "_login -> token expired, code = ${data.code}, refresh token...")
                val newToken = UserManager.tokenProvider?.refreshToken(umsToken)
                // Retry the login with the refreshed token
                newToken?.let {
                    return _login(it, clean, loginType, serverUrls)
                }
            }
        } else if (data.code == ErrorCode.PRODUCT_NEED_RECHARGE.code) {
            // Only the first failed_data entry is read for marketing info, and the call still
            // returns a failure result.
            data.failed_data?.let {
                (it.getOrNull(0))?.marketing_info?.let {
                    UserManager.setMarketingInfo(it)
                }
            }
        }
        // Failure keeps the server code and message but sets data to false.
        return ResponseData(data.code, false, data.msg)
    }

    /**
     * When canAutoLogin is false the result carries the OK code with data false, so callers must
     * check data as well as code. A missing stored token instead yields code -1.
     */
    fun autoLogin(canAutoLogin: Boolean = true): ResponseData<Boolean> {
        if (canAutoLogin) {
            logI(TAG, "autoLogin -> canAutoLogin is true")
            var finalUmsToken = JsonUtil.json2UmsToken(PreferenceManager.getString("sp_key_ums_token"))
            logI(TAG, "autoLogin -> umsToken = ${if (finalUmsToken == null) "null" else "***"}")
            if (finalUmsToken == null) {
                logW(TAG, "autoLogin -> failed, finalUmsToken = null")
                return ResponseData(-1, false, "autoLogin -> failed, finalUmsToken = null")
            }
            return login(finalUmsToken, CleanType.CLEAN_CHECK_LOGIN)
        }
        logW(TAG, "autoLogin -> canAutoLogin is false")
        return ResponseData(ErrorCode.OK.code, false, "autoLogin -> canAutoLogin is false")
    }

    private fun dispatchLoginEvent() {
        for (listener in UserManager.getLoginStateListeners()) {
            listener.onLogin()
        }
    }

    private fun dispatchLogoutEvent() {
        for (listener in UserManager.getLoginStateListeners()) {
            listener.onLogout()
        }
    }

    private fun getAuthRepository(): AuthRepository {
        return authRepository
    }

    private fun getCasRepository(): CasRepository {
        return casRepository
    }

    /**
     * AccountWrapper is updated before listeners are told, and both happen on the thread that
     * called login.
     */
    private fun internalOnLogin(account: AccountInfo?) {
        logI(TAG, "internalOnLogin -> userId = ${account?.profile?.user_id}, sessionId = ${if (account?.login?.session_id == null) "null" else "***"}")
        AccountWrapper.onLogin(account)
        dispatchLoginEvent()
    }

    private fun internalOnLogout() {
        logI(TAG, "internalOnLogout")
        AccountWrapper.onLogout()
        dispatchLogoutEvent()
    }

    /**
     * The CAS lookup must succeed and return a non-empty list before any auth call is made, and
     * only the first entry is used. A null or empty list returns the lookup's own code with data
     * false.
     */
    fun login(
        umsToken: UmsToken,
        clean: CleanType = CleanType.CLEAN_CHECK_LOGIN,
        loginType: LoginType = LoginType.COMMON
    ): ResponseData<Boolean> {
        val data = getCasRepository().lookup(umsToken.umsUserId)
        if (data.isOk()) {
            data.data?.let {
                if (it.isNotEmpty()) {
                    val serverUrls = it[0]
                    // AUTH_SERVER_URL is replaced only when the entry supplies an auth server URL;
                    // otherwise the earlier value stays.
                    serverUrls.service?.authserver?.url?.let {
                        AUTH_SERVER_URL = it
                        logI(TAG, "login -> auth server url = $it")
                    }

                    // A missing ASR URL or key becomes an empty string rather than null.
                    val asrUrl = it[0].service?.asrserver?.url ?: ""
                    val asrKey = it[0].extra?.asr_key ?: ""
                    Domain.asrInfo = Domain.ASRInfo(asrUrl, asrKey)

                    val uccluster_url = serverUrls.uc_cluster_url ?: ""
                    val cluster_internal_url = serverUrls.cluster_internal_url ?: ""
                    Domain.setSdkUrl(DomainKey.uccluster, uccluster_url, cluster_internal_url)

                    return _login(umsToken, clean, loginType, serverUrls)
                }
            }
            return ResponseData(data.code, false, data.msg)
        }
        return ResponseData(data.code, false, data.msg)
    }

    /**
     * Local logout runs after the server call returns, whatever its result. If that call throws,
     * internalOnLogout is skipped and only the error callback fires.
     */
    fun logout(onTaskFinishListener: ResultListener? = null) {
        UserManager.getAuthScope().tryLaunch(
            block = {
                val data = getAuthRepository().logout()
                internalOnLogout()
                withContext(Dispatchers.Main) {
                    if (data.isOk()) {
                        onTaskFinishListener?.onSuccess()
                    } else {
                        onTaskFinishListener?.onFailure(data.code)
                    }
                }
            },
            error = {
                onTaskFinishListener?.onFailure(LOGOUT_ERROR_CODE_NETWORK)
            }
        )
    }
}
