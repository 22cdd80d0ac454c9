/*
 * Builds an OkHttpClient. The caller's interceptors come first, then the logging and URL
 * interceptors, default hostname verification, TLS backed by the platform's default trust store,
 * and fixed timeouts. sslSocketFactory and trustManager are custom getters, so each read builds
 * new objects.
 */
package com.sellelor.common.mvvm.http

import com.sellelor.common.mvvm.http.intercept.LoggingInterceptor
import com.sellelor.common.mvvm.http.intercept.URLInterceptor

import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * okHttp客户端
 */
object BaseOkHttpClient {

    fun create(
        vararg interceptors: Interceptor
    ): OkHttpClient {
        val builder = OkHttpClient.Builder().apply {
            // Application interceptors run in the order they are added, so the caller's
            // interceptors see each request before the logging and URL interceptors.
            interceptors.forEach {
                addInterceptor(it)
            }
            addInterceptor(LoggingInterceptor.init())
            addInterceptor(URLInterceptor())
            hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
            // This reads the trustManager getter again, which gives a separate array from the one
            // used inside sslSocketFactory, though both come from the default trust store. Element
            // 0 must be an X509TrustManager or the cast throws ClassCastException.
            sslSocketFactory(sslSocketFactory, trustManager[0] as X509TrustManager)
        }
        // Connect waits at most 5 s, read 10 s and write 30 s.
        builder.readTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .connectTimeout(5L, TimeUnit.SECONDS)
        return builder.build()
    }

    /**
     * 获取SSLSocketFactory
     */
    val sslSocketFactory: SSLSocketFactory
        get() {
            try {
                // Any failure while getting or initialising the context is rethrown wrapped in a
                // RuntimeException.
                val sSLContext = SSLContext.getInstance("SSL")
                sSLContext.init(null, trustManager, SecureRandom())
                return sSLContext.socketFactory
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }

    /**
     * 证书信任管理器(用于https请求)
     */
    val trustManager: Array<TrustManager>
        get() {
            try {
                val trustManagerFactory: TrustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore makes the factory use the system's default CA certificates.
                trustManagerFactory.init(null as KeyStore?)
                return trustManagerFactory.trustManagers
            } catch (e: Exception) {
                throw e
            }
        }
}
