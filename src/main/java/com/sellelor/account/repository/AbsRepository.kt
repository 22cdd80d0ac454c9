/*
 * Base class for repositories that run network calls and build their Retrofit services. apiCall
 * and authApiCall run a request block on the IO dispatcher and turn anything it throws into an
 * error response, so callers get a result object instead of an exception. getService and
 * getCasService register a base URL for a service interface, then fetch the service from
 * RetrofitFactory with one of two OkHttp setups. Both setups share the companion's timeouts and
 * socket factory. The companion also exposes the account and auth server addresses.
 */
package com.sellelor.account.repository

import com.sellelor.account.UserManager
import com.sellelor.account.api.CommonHeadersInterceptor as UserInfoInterceptor
import com.sellelor.account.api.SessionTimeoutInterceptor as SessionInterceptor
import com.sellelor.account.api.response.LoginResponseData
import com.sellelor.account.api.response.ResponseData
import com.sellelor.account.wrapper.logI
import com.sellelor.common.domain.Domain
import com.sellelor.common.mvvm.http.BaseRetrofitConfig
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Repository基类
 */
abstract class AbsRepository {

    /**
     * API请求基方法
     */
    suspend inline fun <T> apiCall(
        crossinline call: suspend CoroutineScope.() -> ResponseData<T>
    ): ResponseData<T> = withContext(Dispatchers.IO) {
        // Any Throwable from call is caught, and ExceptionUtil.handle maps it to a code and
        // message.
        try {
            call()
        } catch (e: Throwable) {
            val exception = ExceptionUtil.handle(e)
            // The error response carries the handled code and errMsg, null data and an empty final
            // field.
            ResponseData(exception.code, null, exception.errMsg, "")
        }
    }

    /**
     * API请求基方法
     */
    suspend inline fun <T> authApiCall(crossinline call: suspend CoroutineScope.() -> LoginResponseData): LoginResponseData
        = withContext(Dispatchers.IO) {
        try {
            call()
        } catch (e: Throwable) {
            val exception = ExceptionUtil.handle(e)
            // Same mapping as apiCall, but it builds a LoginResponseData with null in both data
            // slots.
            LoginResponseData(exception.code, null, exception.errMsg, null, "")
        }
    }

    /**
     * The base URL is registered for serviceClass before the service is requested. Each call
     * passes a new CasRetrofitConfig.
     */
    open fun <T> getCasService(serviceClass: Class<T>, baseUrl: String): T {
        RetrofitFactory.addBaseUrl(serviceClass, baseUrl)
        return RetrofitFactory.getService(serviceClass, CasRetrofitConfig())
    }

    open fun <T> getService(serviceClass: Class<T>, baseUrl: String): T {
        RetrofitFactory.addBaseUrl(serviceClass, baseUrl)
        return RetrofitFactory.getService(serviceClass, RetrofitConfig())
    }

    /**
     * General client setup: it logs full request and response bodies and adds the session-timeout
     * and common-header interceptors.
     */
    class RetrofitConfig : BaseRetrofitConfig() {

        override fun initOkHttpClient(): OkHttpClient {
            return OkHttpClient.Builder()
                .addInterceptor(HttpLoggingInterceptor { message ->
                    if (message.trim().isNotEmpty()) {
                        // Blank logger lines are dropped, so only lines with content reach the log
                        // under the HTTP tag.
                        logI("HTTP", message)
                    }

                }.setLevel(HttpLoggingInterceptor.Level.BODY))
                .addInterceptor(SessionInterceptor())
                .addInterceptor(UserInfoInterceptor())
                .connectTimeout(OKHTTP_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(OKHTTP_READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(OKHTTP_WRITE_TIMEOUT, TimeUnit.SECONDS)
                .sslSocketFactory(sslSocketFactory, trustManager[0] as X509TrustManager)
                .build()
        }
    }

    class CasRetrofitConfig : BaseRetrofitConfig() {

        /**
         * CAS client setup: it logs at BASIC level only, has no session interceptor and retries on
         * connection failure.
         */
        override fun initOkHttpClient(): OkHttpClient {
            return OkHttpClient.Builder()
                .apply {
                    // When no DNS proxy is set, the builder keeps the default DNS and adds no DNS
                    // response interceptor.
                    Domain.httpDnsProxy?.let {
                        dns(it.getCasHttpDns())
                        addInterceptor(it.getCasDnsResponseInterceptor())
                    }
                }
                .addInterceptor(HttpLoggingInterceptor { message ->
                if (message.trim().isNotEmpty()) {
                    logI("CAS", message)
                }

            }.setLevel(HttpLoggingInterceptor.Level.BASIC))
                .addInterceptor(UserInfoInterceptor())
                .connectTimeout(OKHTTP_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(OKHTTP_READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(OKHTTP_WRITE_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .sslSocketFactory(sslSocketFactory, trustManager[0] as X509TrustManager)
                .build()
        }
    }

    companion object {

        /**
         * This getter has no backing field, so every read builds a new SSLContext from a fresh
         * trustManager array.
         */
        private val sslSocketFactory: SSLSocketFactory
            get() {
                try {
                    val sslContext = SSLContext.getInstance("SSL")
                    sslContext.init(null, trustManager, SecureRandom())
                    return sslContext.socketFactory
                } catch (e: Exception) {
                    // Setup failures are rethrown unchecked, so building the OkHttp client fails
                    // with them.
                    throw RuntimeException(e)
                }
            }

        private val trustManager: Array<TrustManager>
            get() {
                val trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm()
                )

                // A null KeyStore makes the factory use the platform's default trust store.
                trustManagerFactory.init(null as KeyStore?)

                // The client builders cast element 0 of this array to X509TrustManager.
                return trustManagerFactory.trustManagers
            }


        /**
         * 请求超时
         */
        private const val OKHTTP_CONNECT_TIMEOUT = 30L
        /**
         * Connect, read and write each time out after 30 seconds.
         */
        private const val OKHTTP_READ_TIMEOUT = 30L
        private const val OKHTTP_WRITE_TIMEOUT = 30L

        /**
         * 账号服务器地址
         * 获取顺序: serverUrls > 集群地址
         */
        val accountServerBaseUrl: String?
            // Read from the current account on each access, as the other services read their URLs.
            // Falls back to clusterUrl when serverUrls, accountserver or url is null.
            get() = UserManager.account.serverUrls?.accountserver?.url ?: UserManager.account.clusterUrl


        /**
         * 鉴权服务器地址
         */
        @Volatile
        var AUTH_SERVER_URL = ""
    }
}
