/*
 * Builds the OkHttp client for this Retrofit config. When Domain.httpDnsProxy is set, its DNS
 * resolver and response interceptor are installed, and that interceptor is added before the
 * body-level logger. Timeouts are 5 s to connect, 10 s to read and 30 s to write, and failed
 * connections are retried. TLS uses the shared BaseOkHttpClient socket factory and its first trust
 * manager, and only HTTP/1.1 is offered.
 */
package com.sellelor.common.mvvm.http.dns

import com.sellelor.common.domain.Domain
import com.sellelor.common.mvvm.http.BaseOkHttpClient
import com.sellelor.common.mvvm.http.BaseRetrofitConfig
import com.sellelor.common.utils.LogUtil
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor

class CasCustomRetrofitConfig : BaseRetrofitConfig() {

    override fun initOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        Domain.httpDnsProxy?.apply {
            // set dns
            builder.dns(getCasHttpDns())
            builder.addInterceptor(getCasDnsResponseInterceptor())
        }
        return builder.addInterceptor(HttpLoggingInterceptor {
            // Anything thrown while logging is printed and swallowed, so a logging failure cannot
            // fail the request.
            try {
                LogUtil.i("CAS", it)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }.setLevel(HttpLoggingInterceptor.Level.BODY))

            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(5, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .sslSocketFactory(BaseOkHttpClient.sslSocketFactory, BaseOkHttpClient.trustManager[0] as X509TrustManager)
            .protocols(listOf(Protocol.HTTP_1_1))
            .build()
    }
}
