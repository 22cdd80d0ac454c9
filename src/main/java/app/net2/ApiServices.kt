/*
 * Builds Retrofit service proxies for the chat, IM and conference APIs against
 * IMManager.serverUrl. Each getter goes through createService, which registers that URL with
 * RetrofitFactory and then requests the service with a new ApiRetrofitConfig. The config's OkHttp
 * client adds AuthInterceptor2 and logging, takes TLS trust from the platform's default trust
 * store, and uses fixed timeouts.
 */
package app.net2

import app.net.retrofit.ScalarsJsonConverterFactory as JsonConverterFactory
import app.net.retrofit.StringJsonCallAdapterFactory as SyncCallAdapterFactory
import com.sellelor.common.mvvm.http.BaseRetrofitConfig
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.common.mvvm.http.intercept.LoggingInterceptor
import com.sellelor.confchat.ChatSdk
import im.IMManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object ApiServices {
    /**
     * Passing a null KeyStore makes the factory fall back to the platform's default trusted CA
     * certificates.
     */
    private fun createTrustManagers(): Array<TrustManager> {
        val trustManagerFac =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFac.init(null as KeyStore?)
        return trustManagerFac.getTrustManagers()
    }

    @JvmStatic
    fun getChatApi(): ChatApi = createService(ChatApi::class.java)

    @JvmStatic
    fun getImApi(): ImApi = createService(ImApi::class.java)

    @JvmStatic
    fun getConfApi(): ConfApi = createService(ConfApi::class.java)


    private fun createSslSocketFactory(): SSLSocketFactory {
        try {
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, createTrustManagers(), SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            // Checked failures, such as a missing protocol or a key management error, are rethrown
            // unchecked so the call can sit inside the OkHttp builder chain.
            throw RuntimeException(e)
        }
    }


    fun <T> createService(service: Class<T>): T {
        RetrofitFactory.addBaseUrl(service, IMManager.serverUrl)
        return RetrofitFactory.getService(service, ApiRetrofitConfig())
    }

    private class ApiRetrofitConfig : BaseRetrofitConfig() {
        override fun initOkHttpClient(): OkHttpClient {

            // Interceptors run in the order they are added, so LoggingInterceptor sees the request
            // after AuthInterceptor2 has added identity headers and parameters. The cast assumes
            // the first default trust manager is an X509TrustManager and throws ClassCastException
            // otherwise.
            return OkHttpClient.Builder()
                .addInterceptor(AuthInterceptor2()).addInterceptor(LoggingInterceptor.init())
                .sslSocketFactory(
                    ApiServices.createSslSocketFactory(),
                    ApiServices.createTrustManagers()[0] as X509TrustManager
                )
                .readTimeout(10L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).connectTimeout(5L, TimeUnit.SECONDS).build()

        }

        override fun initRetrofit(baseUrl: String): Retrofit {
            // Retrofit asks converter factories in registration order, so the scalar/JSON
            // converter gets first pick of each type and Gson handles the rest; every call here
            // also builds a fresh OkHttpClient.
            return Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(JsonConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(SyncCallAdapterFactory())
                .client(this.initOkHttpClient())
                .build()
        }
    }
}
