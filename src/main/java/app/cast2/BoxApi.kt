/*
 * Declares a Retrofit service with two POST calls and a companion that builds it against either
 * the call-center server or the meet server. Each create method registers a base URL for BoxApi
 * with RetrofitFactory, then asks the factory for the service. It passes a config whose OkHttp
 * client adds logging and URL interceptors, fixed timeouts and a TLS socket factory built over the
 * platform's default trust store.
 */
package app.cast2

import com.sellelor.account.UserManager
import com.sellelor.cast.core.bean.BoxCallRequest
import com.sellelor.cast.core.bean.BoxCallResult
import com.sellelor.cast.core.bean.BoxInfoRequest
import com.sellelor.cast.core.bean.BoxInfoResult
import com.sellelor.cast.core.bean.Response
import com.sellelor.common.mvvm.http.BaseRetrofitConfig
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.common.mvvm.http.intercept.LoggingInterceptor
import com.sellelor.common.mvvm.http.intercept.URLInterceptor
import com.cydelix.api.API
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import retrofit2.http.Body
import retrofit2.http.POST

interface BoxApi {


    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host, replacing any
     * path the base URL carries; callers may omit the body to send a default BoxInfoRequest.
     */
    @POST("/confservice/box/getBoxInfoBySPC")
    suspend fun getBoxInfo(@Body request: BoxInfoRequest =  BoxInfoRequest()): Response<BoxInfoResult>

    @POST("/msg/send")
    suspend fun sendMessage(@Body request: BoxCallRequest): Response<BoxCallResult>

    companion object Factory {

        // Both URLs are read on each use, so the account logged in at the time gives its call-center server.
        private val meetServiceUrl get() = API.getMeetServiceUrl()
        private val callcenterUrl get() = UserManager.getAccount().serverUrls?.callcenterserver?.url ?: ""
        fun createCallcenterApi(): BoxApi {
            // Both create methods register under the same key, BoxApi::class.java, and differ only
            // in the URL they pass.
            RetrofitFactory.addBaseUrl(BoxApi::class.java, callcenterUrl)
            return RetrofitFactory.getService(BoxApi::class.java, SslRetrofitConfig())
        }
        fun createMeetApi(): BoxApi {
            RetrofitFactory.addBaseUrl(BoxApi::class.java, meetServiceUrl)
            return RetrofitFactory.getService(BoxApi::class.java, SslRetrofitConfig())
        }
    }

    private class SslRetrofitConfig : BaseRetrofitConfig() {
        private fun createSslSocketFactory(): SSLSocketFactory {
            try {
                val sc = SSLContext.getInstance("SSL")
                sc.init(null, createTrustManagers(), SecureRandom())
                return sc.socketFactory
            } catch (e: Exception) {
                // Any failure in getting or initializing the context is rethrown unchecked, so
                // building the client fails outright.
                throw RuntimeException(e)
            }
        }

        private fun createTrustManagers(): Array<TrustManager> {
            val trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // Passing a null KeyStore makes the factory use the platform's default trust store.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers
            return trustManagers
        }

        override fun initOkHttpClient(): OkHttpClient {
            // The first trust manager is cast to X509TrustManager, which throws if the default
            // factory puts another type first; the timeouts below are 5 s to connect, 10 s to read
            // and 30 s to write.
            val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                .addInterceptor(LoggingInterceptor.init())
                .addInterceptor(URLInterceptor())
                .sslSocketFactory(createSslSocketFactory(), createTrustManagers()[0] as X509TrustManager)
            // 设置超时
            builder.readTimeout(10, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).connectTimeout(5, TimeUnit.SECONDS)
            return builder.build()
        }
    }
}
