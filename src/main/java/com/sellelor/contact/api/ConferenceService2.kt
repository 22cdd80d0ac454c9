/*
 * Defines a suspend Retrofit endpoint that posts a ConferenceStatusRequest and returns the
 * conference status, along with a factory that builds the service. createService first registers a
 * base URL taken from the contact proxy, falling back to an empty string. It then asks
 * RetrofitFactory for the service, using a config whose OkHttp client logs full bodies and reuses
 * ContactService's SSL helpers. Unlike the contact client, this client adds no user_id parameter
 * step.
 */
package com.sellelor.contact.api

import com.sellelor.common.mvvm.annotation.BaseUrl
import com.sellelor.common.mvvm.http.BaseRetrofitConfig
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.request.ConferenceStatusRequest
import com.sellelor.contact.bean.response.ConferencesData
import com.sellelor.contact.api.interceptor.ContactURLInterceptor
import com.sellelor.contact.api.ContactService.ContactServiceFactory as SslHelper
import http.RequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager

@BaseUrl("https://conference.example")
interface ConferenceService2 {
    companion object ConferenceServiceFactory {
        class ConferenceRetrofitConfig : BaseRetrofitConfig() {
            override fun initOkHttpClient(): OkHttpClient {
                val builder = OkHttpClient.Builder()
                    .addInterceptor(RequestInterceptor())
                // Body-level logging writes each full request and response body to the contact
                // logger under the HTTP tag.
                val loggingInterceptor = HttpLoggingInterceptor {
                    ContactManager.instance.logger.i("HTTP", it)
                }.apply { level = HttpLoggingInterceptor.Level.BODY }

                builder
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(ContactURLInterceptor())
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .sslSocketFactory(SslHelper.getSslSocketFactory(), SslHelper.getTrustManagers()[0] as X509TrustManager)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(5, TimeUnit.SECONDS)

                return builder.build()
            }
        }

        fun createService(): ConferenceService2 {
            // Registers the URL before getService is called; a null proxy or a null URL registers
            // an empty string.
            RetrofitFactory.addBaseUrl(ConferenceService2::class.java, ContactManager.instance.contactProxy?.getBaseUrl()?:"")
            return RetrofitFactory.getService(ConferenceService2::class.java, ConferenceRetrofitConfig())
        }
    }

    /***
     * 查询当前会议状态
     */
    @POST("/rest/confnew/conference/status")
    suspend fun queryConferenceStatus(@Body request:ConferenceStatusRequest): BaseResponse<ConferencesData?>
}
