/*
 * Builds Retrofit LiveApi services that share one lazily created client configuration. Each getter
 * registers a base URL for LiveApi with RetrofitFactory and then asks it for the service.
 * setBaseUrl and setOfflineMode only change the stored URLs, so they take effect on the next
 * getter call. The config's client logs full bodies, runs SignatureInterceptor, and trusts the
 * platform's default certificate store.
 */
package com.sellelor.live.api

import app.net.intercept.LiveApi
import app.signature.SignatureInterceptor
import com.sellelor.common.mvvm.http.BaseRetrofitConfig
import com.sellelor.common.mvvm.http.RetrofitFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.live2.Logger2
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object API {

    private var userAgent: String? = null

    private var baseUrl= "https://l.shortlink.example/"

    private var meetServiceUrl= "https://meetservice.conference.example"

    /**
     * Built on first access. It logs bodies and does not retry failed connections, but it has no
     * SignatureInterceptor.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor { message -> Logger2.log("HTTP", message) }.apply {
                level=HttpLoggingInterceptor.Level.BODY
            })
            .retryOnConnectionFailure(false) // 失败后不自动重连
            .sslSocketFactory(createSslSocketFactory(), createTrustManagers()[0] as X509TrustManager)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
            .build()
    }

    private val loggingInterceptor by lazy {
        HttpLoggingInterceptor { message -> Logger2.log("HTTP", message) }.apply {
            level=HttpLoggingInterceptor.Level.BODY
        }
    }

    /**
     * Created once, on first use by a getter. Logging is added before SignatureInterceptor, so it
     * sees each request before that interceptor handles it.
     */
    private val retrofitConfig by lazy {
        object : BaseRetrofitConfig() {
            override fun initOkHttpClient(): OkHttpClient {
                return OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(SignatureInterceptor())
                    .sslSocketFactory(createSslSocketFactory(), createTrustManagers()[0] as X509TrustManager)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(5, TimeUnit.SECONDS)
                    .build()
            }
        }
    }


    //创建SSLSocketFactory
    private fun createSslSocketFactory(): SSLSocketFactory {
        try {
            // Null key managers mean no client certificate is offered. Any setup failure is
            // rethrown as a RuntimeException while the client is being built.
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, createTrustManagers(), SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }


    //检测证书
    private fun createTrustManagers(): Array<TrustManager> {
        // Initialising with a null KeyStore makes the factory use the platform's default trust
        // store. Callers take element 0 and cast it to X509TrustManager.
        val tf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        tf.init(null as KeyStore?)
        return tf.trustManagers
    }


    fun getApiService():LiveApi{
        // The URL is registered on every call, so a value set through setBaseUrl is passed on the
        // next call. Both getters register under the same LiveApi key.
        RetrofitFactory.addBaseUrl(LiveApi::class.java,baseUrl)
        return RetrofitFactory.getService(LiveApi::class.java,retrofitConfig)
    }

    fun getMeetServiceApi():LiveApi{
        RetrofitFactory.addBaseUrl(LiveApi::class.java,meetServiceUrl)
        return RetrofitFactory.getService(LiveApi::class.java,retrofitConfig)
    }

    fun setBaseUrl(url:String){
        baseUrl=url
    }

    //设置离线模式
    fun setOfflineMode(isOffline: Boolean){
        // Offline mode switches to a different host with an explicit port 443.
        meetServiceUrl = if (isOffline) {
            "https://meetservicem.conference.example:443"
        } else {
            "https://meetservice.conference.example"
        }
    }

    fun setUserAgent(userAgentConfig: String?){
        userAgent=userAgentConfig
    }

}
