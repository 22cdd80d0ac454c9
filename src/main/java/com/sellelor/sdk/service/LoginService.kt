package com.sellelor.sdk.service

import android.os.Build
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.store.DataStore
import com.sellelor.sdk.GnetApi
import com.sellelor.sdk.LoginSdk
import com.sellelor.sdk.callback.GnetCallback
import com.sellelor.sdk.login.data.Account
import com.sellelor.sdk.login.data.ClientInfo
import com.sellelor.sdk.login.data.Data
import com.sellelor.sdk.login.data.LoginRequest
import com.sellelor.sdk.login.data.ServerUrls
import com.sellelor.sdk.login.data.UmsToken
import com.sellelor.sdk.login.util.DeviceUtil
import com.sellelor.sdk.service.base.ILoginService

class LoginService : ILoginService {

    companion object {
        const val TAG = "LoginService"
        /**
         * Shared by every LoginService instance; it starts from GnetApi.getAuthUrl() and is
         * overwritten by each login call.
         */
        var authUrl = GnetApi.getAuthUrl()
    }

    override fun formTangStr(tangStr: String): UmsToken? {
        // tang:///user_id:<id>/token:<token>
        if (tangStr.startsWith("tang:///")) {
            val otherStr = tangStr.substring(8, tangStr.length)
            val otherStrArray = otherStr.split("/")
            // Any other count, such as one caused by an extra slash inside the token, rejects the
            // whole string.
            if (otherStrArray.size != 2) {
                return null
            }
            var token = ""
            var umsUserId = 0
            otherStrArray.forEach {
                if (it.startsWith("user_id:")) {
                    // A missing or non-numeric id becomes 0, which the check below treats as
                    // invalid.
                    umsUserId = it.replace("user_id:", "").toIntOrNull() ?: 0
                }
                if (it.startsWith("token:")) {
                    token = it.replace("token:", "")
                }
            }
            // Both parts must be present; with the example above this returns UmsToken(42, "abc").
            if (umsUserId != 0 && token.isNotEmpty()) {
                return UmsToken(umsUserId, token)
            }
            return null
        }
        return null
    }

    override fun login(token: UmsToken, clean: Int, success: ((account: Account) -> Unit)?,
                       fail: ((code: Int, msg: String?) -> Unit)?) {

        // Passing null servers leaves the account's serverUrls as the server returned them.
        return login(authUrl, token, clean, null, success, fail)
    }

    private fun login(authUrl: String, umsToken: UmsToken, clean: Int, servers: ServerUrls?,
                      success: ((account: Account) -> Unit)?, fail: ((code: Int, msg: String?) -> Unit)?) {

        // Written before the request goes out, so later logout calls use this same base URL.
        LoginService.authUrl = authUrl

        // No error handler is passed, so fail is reached only for responses with isSuccess false,
        // not for thrown exceptions or null responses.
        ServiceManager.request(requestBlock = {
            val userid = umsToken.umsUserId
            val token = umsToken.token
            ServiceManager.authApiService(authUrl).login(
                LoginRequest("authkey", clean, "meeting", 2,
                    ClientInfo(LoginSdk.getAppContext().packageName, DeviceUtil.getAndroidID(),
                        "", Build.MODEL, Build.VERSION.RELEASE),
                    language = if (DeviceUtil.isZh(LoginSdk.getAppContext())) "zh-cn" else "en-us",
                    data = Data(token = token, user_id = userid),
                    0
                )
            )
        }, success = {
            if (it.isSuccess) {
                LogUtil.i(TAG, "_login -> login success, save token in cache")
                // When servers is non-null, it replaces the account's serverUrls before success is
                // invoked.
                it.kData?.let { account ->
                    servers?.run { account.serverUrls = this }
                    success?.invoke(account)
                }
            } else {
                fail?.invoke(it.code, it.msg)
            }
        })
    }

    override fun logout(callback: GnetCallback<Boolean>) {

        // Identity comes from the cached account, and absent fields are sent as 0 or as an empty
        // session id.
        ServiceManager.request(requestBlock = {
            ServiceManager.authApiService(authUrl).logout(
                GnetApi.getAccount()?.profile?.user_id ?: 0,
                GnetApi.getAccount()?.login?.session_id ?: "",
                GnetApi.getAccount()?.profile?.site_id ?: 0)
        }, success = {
            if (it.isSuccess) {
                LogUtil.i(TAG, "_logout -> logout success, clear account in cache")
                // The cached account under "sdk_account" is removed only after the server confirms
                // the logout.
                DataStore.delete("sdk_account")
                // A null data field is reported as false.
                callback.onSuccess(it.data ?: false)
            } else {
                callback.onFailure(it.code, it.msg)
            }
        })
    }
}
