/*
 * Builds an OkHttp client with the httpDnsProxy's DNS and interceptor when that proxy is set, a
 * body-level logger under the CAS tag, 5/10/30 s connect/read/write timeouts, connection retry,
 * the shared BaseOkHttpClient TLS setup and HTTP/1.1 only. Unlike the logger in
 * CasCustomRetrofitConfig, this one does not catch errors thrown by LogUtil, so they propagate
 * into the call.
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

class CasDnsRetrofitConfig : BaseRetrofitConfig() {

    override fun initOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        Domain.httpDnsProxy?.apply {
            // set dns
            builder.dns(getCasHttpDns())
            builder.addInterceptor(getCasDnsResponseInterceptor())
        }
        return builder.addInterceptor(HttpLoggingInterceptor {
            LogUtil.i("CAS", it)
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
