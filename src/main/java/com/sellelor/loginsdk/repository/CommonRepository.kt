package com.sellelor.loginsdk.repository

import com.sellelor.account.api.ApiService as AccountApiService
import com.sellelor.account.data.LocalAccountService
import com.sellelor.account.util.PreferenceManager
import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.loginsdk.api.ApiService
import com.sellelor.loginsdk.api.getResponse
import com.sellelor.loginsdk.vo.CountryCodeResponse
import com.sellelor.loginsdk.vo.DefaultCountryCode
import com.sellelor.loginsdk.vo.SendVerifyCodeResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * Calls of the UMS login server that every login screen shares.
 */
open class CommonRepository {

    companion object {
        private const val SP_KEY_COUNTRY_CODE = "sp_key_country_code"

        @Volatile
        private var instance: CommonRepository? = null

        fun getInstance(): CommonRepository = instance ?: synchronized(this) {
            instance ?: CommonRepository().also { instance = it }
        }

        fun clearCache() {
            instance = null
        }
    }

    fun apiService(): ApiService = RetrofitFactory.getService(ApiService::class.java)

    fun <T> getResponse(call: Call<ResponseData<T>>): ResponseData<T> = call.getResponse()

    fun loadLocalAccountService(): LocalAccountService = AccountApiService.provideLocalAccountService()

    suspend fun getDefaultCountryCode(): ResponseData<DefaultCountryCode> = withContext(Dispatchers.IO) {
        apiService().queryDefaultCountryCode().getResponse()
    }

    suspend fun getCountryCodes(needLimit: Boolean?): ResponseData<CountryCodeResponse> = withContext(Dispatchers.IO) {
        (if (needLimit == true) apiService().queryRegisterCountryCode() else apiService().queryCountryCode()).getResponse()
    }

    suspend fun sendBindingEmailVerifyCode(email: String): ResponseData<SendVerifyCodeResult> = withContext(Dispatchers.IO) {
        apiService().sendBindingEmailVerifyCode(email).getResponse()
    }

    suspend fun sendBindingMobileVerifyCode(countryCode: String, mobile: String): ResponseData<SendVerifyCodeResult> =
        withContext(Dispatchers.IO) {
            apiService().sendBindingMobileVerifyCode(countryCode.replace("+", ""), mobile).getResponse()
        }

    fun setCountyCodeToLocal(countryCode: String) {
        PreferenceManager.setString(SP_KEY_COUNTRY_CODE, countryCode)
    }

    fun getCountryCodeFromLocal(): String? = PreferenceManager.getString(SP_KEY_COUNTRY_CODE).ifEmpty { null }

    /**
     * Asks the server on the calling thread, so not on the main thread.
     */
    fun getCountryCodeFromRemote(): String? = apiService().queryDefaultCountryCode().getResponse().data?.text
}
