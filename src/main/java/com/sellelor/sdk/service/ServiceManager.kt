/*
 * Hands out Retrofit service interfaces for the auth, CAS and conference APIs and runs requests
 * against them from a coroutine. Each getter first registers the base URL for its interface with
 * RetrofitFactory and then fetches the service. request runs the suspend block on the IO
 * dispatcher and passes either its non-null result to success or a KThrowable to error.
 */
package com.sellelor.sdk.service

import kotlinx.coroutines.Dispatchers

import com.sellelor.common.domain.Domain
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.common.mvvm.http.dns.CasDnsRetrofitConfig
import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.common.mvvm.http.exception.KThrowable
import com.sellelor.sdk.conf.api.ConfApiService
import com.sellelor.sdk.login.api.AuthApiService
import com.sellelor.sdk.login.api.CasApiService

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ServiceManager {

    /**
     * api服务
     */
    fun authApiService(baseUrl: String): AuthApiService {
        // This runs on every call, with the caller's URL, before the service is fetched.
        RetrofitFactory.addBaseUrl(AuthApiService::class.java, baseUrl)   // 获取动态 API
        return RetrofitFactory.getService(AuthApiService::class.java)
    }

    /**
     * api服务
     */
    fun casApiService(): CasApiService {
        RetrofitFactory.addBaseUrl(CasApiService::class.java, Domain.cas)  // 获取动态 API
        // Unlike the other two getters, this one always uses Domain.cas as its base URL and builds
        // the service with CasDnsRetrofitConfig.
        return RetrofitFactory.getService(CasApiService::class.java, CasDnsRetrofitConfig())
    }

    fun confApiService(baseUrl: String): ConfApiService {
        RetrofitFactory.addBaseUrl(ConfApiService::class.java, baseUrl)  // 获取动态 API
        return RetrofitFactory.getService(ConfApiService::class.java)
    }

    /**
     * 通用 request
     */
    fun <T> request(requestBlock: suspend () -> T?, error: (KThrowable) -> Unit = {}, success: (T) -> Unit) {
        // MainScope dispatches on the main thread, so success and error run there. Only
        // requestBlock runs on Dispatchers.IO.
        MainScope().launch {
            try {
                // A null result skips success and reaches error as code -1501.
                withContext(Dispatchers.IO) { requestBlock() }?.run { success(this)
                } ?: error(ExceptionUtil.handle(KThrowable(-1501, "NullPointerException")))

            } catch (t: Throwable) {
                t.printStackTrace()
                // The try also covers success, so an exception thrown inside success is converted
                // by ExceptionUtil.handle and passed to error as well.
                error(ExceptionUtil.handle(t))
            }
        }
    }
}
