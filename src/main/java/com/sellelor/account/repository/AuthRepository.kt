package com.sellelor.account.repository

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.sellelor.account.UmsToken
import com.sellelor.account.UserManager
import com.sellelor.account.api.CLIENT_TYPE
import com.sellelor.account.api.NOTIFY_ENABLED
import com.sellelor.account.api.PRODUCT_TYPE
import com.sellelor.account.api.SP_KEY_CLIENT_ID
import com.sellelor.account.api.request.ClientInfo
import com.sellelor.account.api.request.Data
import com.sellelor.account.api.request.DeviceTokenRequest
import com.sellelor.account.api.request.LoginRequest
import com.sellelor.account.api.response.LoginResponseData
import com.sellelor.account.api.response.ResponseData
import com.sellelor.account.constants.CleanType
import com.sellelor.account.constants.LoginType
import com.sellelor.account.listener.ResultListener
import com.sellelor.account.util.PreferenceManager
import com.sellelor.common.mvvm.ext.tryLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import java.util.Locale
import java.util.UUID

/**
 * Auth server calls: log in with a UMS token, log the session out, report the push token.
 */
class AuthRepository : AbsRepository() {

    interface AuthApi {
        @POST("authserver/auth/login")
        fun login(@Body loginRequest: LoginRequest): Call<LoginResponseData>

        @POST("authserver/auth/session/logout")
        fun logout(
            @Header("User-Id") userId: Int,
            @Header("Session-Id") sessionId: String,
            @Header("Site-Id") siteId: Int
        ): Call<ResponseData<Boolean>>

        @POST("authserver/auth/devicetoken")
        fun updateDeviceToken(
            @Header("User-Id") userId: Int,
            @Header("Session-Id") sessionId: String,
            @Body request: DeviceTokenRequest
        ): Call<ResponseData<Boolean>>
    }

    companion object {
        private val repository by lazy { AuthRepository() }

        fun get(): AuthRepository = repository
    }

    private fun authApi(): AuthApi = getService(AuthApi::class.java, AUTH_SERVER_URL)

    private fun clientId(): String {
        var id = PreferenceManager.getString(SP_KEY_CLIENT_ID)
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString()
            PreferenceManager.setString(SP_KEY_CLIENT_ID, id)
        }
        return id
    }

    fun login(umsToken: UmsToken, clean: CleanType, loginType: LoginType): LoginResponseData {
        val request = LoginRequest(
            data = Data(umsToken.token, umsToken.umsUserId),
            client_info = ClientInfo(
                AppUtils.getAppPackageName() ?: "",
                clientId(),
                AppUtils.getAppVersionName() ?: "",
                Build.MODEL ?: "",
                Build.VERSION.RELEASE ?: ""
            ),
            client_type = CLIENT_TYPE,
            login_type = loginType.value,
            notify = NOTIFY_ENABLED,
            clean = clean.code,
            product_type = PRODUCT_TYPE,
            language = Locale.getDefault().language
        )
        return authApi().login(request).getResponse()
    }

    fun logout(): ResponseData<Boolean> {
        val account = UserManager.getAccount()
        return authApi().logout(account.userId, account.sessionId, account.siteId).getResponse()
    }

    fun updateDeviceToken(request: DeviceTokenRequest, result: ResultListener) {
        UserManager.getAuthScope().tryLaunch({
            val account = UserManager.getAccount()
            val data = authApi().updateDeviceToken(account.userId, account.sessionId, request).getResponse()
            withContext(Dispatchers.Main) {
                if (data.isOk()) result.onSuccess() else result.onFailure(data.code)
            }
        }, {
            withContext(Dispatchers.Main) { result.onFailure(LoginRepository.LOGOUT_ERROR_CODE_NETWORK) }
        })
    }
}
