/*
 * Retrofit service for two POST endpoints that fetch and update account settings, created through
 * RetrofitFactory with its own OkHttp client. get() first registers settingsProxy.settingApiUrl as
 * this interface's base URL. It then requests the service with a config whose client adds the
 * common and extra interceptors, body-level logging, three timeouts and the platform's default
 * hostname verifier. The socket factory is backed by the default trust managers, and
 * sslSocketFactory and trustManager are rebuilt on every access.
 */
package com.sellelor.settings.api

import com.sellelor.common.mvvm.annotation.BaseUrl
import com.sellelor.common.mvvm.http.BaseRetrofitConfig
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.common.utils.LogUtil
import com.sellelor.settings.SettingsApi
import com.sellelor.settings.bean.ConfigDataV1
import com.sellelor.settings.bean.ResponseData
import com.sellelor.settings.bean.changeRequest
import com.sellelor.settings.bean.userConfig
import com.google.gson.JsonObject
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.http.Body
import retrofit2.http.POST

@BaseUrl("https://settings.example")
interface SettingsService {

    /**
     * Sends the user config and returns the settings wrapped in ResponseData as an untyped
     * JsonObject.
     */
    @POST("accountserver/users/settingstatus")
    suspend fun requestSettings(@Body config: userConfig): ResponseData<JsonObject>

    /**
     * Posts a change request and receives the result parsed into ConfigDataV1.
     */
    @POST("accountserver/users/updates")
    suspend fun updateSettings(@Body config: changeRequest): ResponseData<ConfigDataV1>

    companion object {
        fun get(): SettingsService {
            // Runs on every get() call, so the URL is read from the proxy at that moment.
            RetrofitFactory.addBaseUrl(SettingsService::class.java, SettingsApi.settingsProxy.settingApiUrl)
            return RetrofitFactory.getService(SettingsService::class.java, object : BaseRetrofitConfig() {
                override fun initOkHttpClient(): OkHttpClient {
                    // OkHttp does not silently retry a failed connection, so a POST is not resent
                    // on its own.
                    val capp = OkHttpClient.Builder()
                        .retryOnConnectionFailure(false)
                        .addInterceptor(SettingsApi.configuration.commonInterceptor()!!)
                        .addInterceptor(SettingsApi.configuration.extraInterceptor()!!)
                        .addInterceptor(
                            HttpLoggingInterceptor { message -> LogUtil.i("[Example_SETTINGS]", message) }
                                .setLevel(HttpLoggingInterceptor.Level.BODY)
                        )
                        .readTimeout(10, TimeUnit.SECONDS)
                        .hostnameVerifier { hostname, session -> HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session) }
                        .sslSocketFactory(sslSocketFactory, trustManager[0] as X509TrustManager)
                        .writeTimeout(30L, TimeUnit.SECONDS)
                        .connectTimeout(5L, TimeUnit.SECONDS)
                    return capp.build()
                }
            })
        }

        val sslSocketFactory: SSLSocketFactory
            get() {
                try {
                    val sslContext: SSLContext =
                        SSLContext.getInstance("SSL")
                    // Null key managers mean no client certificate is offered.
                    sslContext.init(null, trustManager, SecureRandom())
                    return sslContext.getSocketFactory()
                } catch (e: Exception) {
                    // Checked failures such as NoSuchAlgorithmException surface as
                    // RuntimeException.
                    throw RuntimeException(e)
                }
            }

        val trustManager: Array<TrustManager>
            get() {
                try {
                    val trustManagerFactory: TrustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    // A null KeyStore makes the factory use the platform's default trust store.
                    trustManagerFactory.init(null as KeyStore?)
                    return trustManagerFactory.getTrustManagers()
                } catch (t: Throwable) {
                    throw t
                }
            }

    }
}
