/*
 * Declares a Retrofit service that uploads a batch of reports, with a companion factory that
 * builds it. createService registers the base URL from MarketManager with RetrofitFactory, then
 * gets the service using ReportConfig. That config's OkHttp client logs traffic, runs each request
 * through SignatureInterceptor, uses an SSLContext backed by the platform's default trust
 * managers, and sets fixed timeouts. The socket factory and the trust manager each come from their
 * own createTrustManagers call.
 */
package com.sellelor.market.api

import com.sellelor.common.mvvm.annotation.BaseUrl
import com.sellelor.common.mvvm.http.BaseRetrofitConfig
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.common.mvvm.http.intercept.LoggingInterceptor
import com.sellelor.market.MarketManager
import com.sellelor.market.bean.NoneCheckResponse
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.RequestBody
import okhttp3.OkHttpClient
import retrofit2.http.Body
import retrofit2.http.POST
import app.signature.SignatureInterceptor

@BaseUrl("https://oncloud-e-idc.cydelix.com")
interface ReportApi {

    /**
     * Takes a ready-made RequestBody, so the caller sets the content type and encoding of the
     * batch.
     */
    @POST("/gnet/report/batch")
    suspend fun uploadReport(@Body reportParam: RequestBody): NoneCheckResponse<Any>

    companion object ReportApiFactory {
        private fun createSocketFactory(): SSLSocketFactory {
            return try {
                val sc = SSLContext.getInstance("SSL")
                sc.init(
                    null,
                    createTrustManagers(),
                    SecureRandom()
                )
                sc.socketFactory
            } catch (e: Exception) {
                // Rethrown unchecked, so an SSLContext failure appears when ReportConfig builds
                // its client.
                throw  RuntimeException(e)
            }
        }

        private fun createTrustManagers(): Array<TrustManager> {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // With a null KeyStore the factory loads the system default trust anchors.
            trustManagerFactory.init(null as KeyStore?)
            return trustManagerFactory.trustManagers
        }

        fun createService(): ReportApi {
            // Must precede getService so that RetrofitFactory already knows the base URL for
            // ReportApi.
            RetrofitFactory.addBaseUrl(ReportApi::class.java, MarketManager.getOnCloudUrl())
            return RetrofitFactory.getService(ReportApi::class.java, ReportConfig())
        }

        private class ReportConfig: BaseRetrofitConfig() {
            override fun initOkHttpClient(): OkHttpClient {
                // SignatureInterceptor is added after logging, so the logging interceptor sees
                // each request before it is signed; a trust manager that is not X509 fails the
                // cast and stops the build.
                return OkHttpClient.Builder()
                    .addInterceptor(LoggingInterceptor.init())
                    .addInterceptor(SignatureInterceptor())
                    .sslSocketFactory(createSocketFactory(), createTrustManagers()[0] as X509TrustManager)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .build()
            }
        }

    }
}
