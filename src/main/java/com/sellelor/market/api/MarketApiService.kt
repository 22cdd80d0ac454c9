/*
 * Declares the Retrofit endpoints for the advertisement list, image downloads and manager info,
 * plus how the service is built. createService registers the URL from
 * MarketManager.getUmsAuthUrl() with RetrofitFactory before it asks RetrofitFactory for the
 * service. HttpClientConfig supplies the OkHttp client: logging and URL interceptors, TLS built on
 * the platform default trust managers, and fixed timeouts. apiCall wraps a call so that a thrown
 * exception comes back as a response instead of propagating.
 */
package com.sellelor.market.api

import com.sellelor.common.mvvm.annotation.BaseUrl
import com.sellelor.common.mvvm.http.BaseRetrofitConfig
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.common.mvvm.http.intercept.LoggingInterceptor
import com.sellelor.market.MarketManager
import com.sellelor.market.bean.Advertisement
import com.sellelor.market.bean.ManagerInfo
import com.sellelor.market.bean.NoneCheckResponse
import com.sellelor.common.mvvm.http.intercept.URLInterceptor
import java.security.KeyStore
import java.security.SecureRandom
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

@BaseUrl("https://umsauth.example")
interface MarketApiService {

    @GET("/eamsmember/openApi/advertisement")
    suspend fun getAdvertisements(@Header("EAMS-AUTH-TOKEN") token: String): NoneCheckResponse<List<Advertisement>>

    @GET
    suspend fun downloadImage(@Url url : String) :Response<ResponseBody>

    @POST("/eamsmember/openApi/getEamsCenterManagerInfo")
    suspend fun getManagerInfo(@Body paramMap: HashMap<String, Long>): NoneCheckResponse<ManagerInfo>

    companion object {
        /** Runs the call; a failure comes back as an unsuccessful response with its message. */
        suspend fun <T> apiCall(call: suspend () -> NoneCheckResponse<T>): NoneCheckResponse<T> = try {
            call()
        } catch (e: Exception) {
            // Data and code stay null; an exception without a message yields an empty msg.
            NoneCheckResponse(null, null, msg = e.message ?: "", request_id = "")
        }

        fun createService(): MarketApiService {
            RetrofitFactory.apply {
                // Must run before getService so the service is created with the URL MarketManager
                // supplies at runtime.
                addBaseUrl(MarketApiService::class.java, MarketManager.getUmsAuthUrl())
            }
            return RetrofitFactory.getService(MarketApiService::class.java, HttpClientConfig())
        }

        class HttpClientConfig : BaseRetrofitConfig() {

            override fun initOkHttpClient(): OkHttpClient {
                return OkHttpClient.Builder()
                        .addInterceptor(LoggingInterceptor.init())
                        .addInterceptor(URLInterceptor())
                        .sslSocketFactory(createSocketFactory(),createTrustManagers()[0] as X509TrustManager)
                        .readTimeout(10,TimeUnit.SECONDS)
                        .writeTimeout(30,TimeUnit.SECONDS)
                        .connectTimeout(5,TimeUnit.SECONDS)
                        .build()
            }
        }

        private fun createSocketFactory(): SSLSocketFactory {
            try {
                val sslContext = SSLContext.getInstance("SSL")
                // Null key managers means no client certificate is offered; server certificates
                // are checked against the trust managers below.
                sslContext.init(null, createTrustManagers(), SecureRandom())

                return sslContext.socketFactory
            } catch (e: Exception) {
                // A missing protocol or failed init is rethrown unchecked, so building the OkHttp
                // client fails.
                throw  RuntimeException(e)
            }

        }

        // Platform default trust managers (system key store)
        private fun createTrustManagers(): Array<TrustManager> {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            return trustManagerFactory.trustManagers
        }
    }
}
