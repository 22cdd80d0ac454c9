/*
 * Builds the OkHttpClient for the interaction APIs. Interceptors passed by the caller are added
 * first, then logging, then SignInterceptor, so signing sees any changes the caller's interceptors
 * make. Hostname checks go to HttpsURLConnection's default verifier, and certificates are checked
 * by the platform's default trust managers. Timeouts are 5 s to connect, 10 s to read and 30 s to
 * write.
 */
package interaction.network

import com.sellelor.common.mvvm.http.intercept.LoggingInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object HttpClientFactory {

    fun buildClient(vararg interceptors: Interceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()
        interceptors.forEach {
            builder.addInterceptor(it)
        }
        builder.addInterceptor(LoggingInterceptor.init())
                .addInterceptor(SignInterceptor())
                // 设置https请求
                .hostnameVerifier { hostname, session ->
                    HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
                }
                .sslSocketFactory(createSslSocketFactory(), createTrustManagers()[0] as X509TrustManager)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .connectTimeout(5L, TimeUnit.SECONDS)
        return builder.build()
    }

    private fun createSslSocketFactory(): SSLSocketFactory {
        return try {
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, createTrustManagers(), SecureRandom())
            sslContext.socketFactory
        } catch (e: Exception) {
            // Wraps any failure from getInstance or init as an unchecked exception, so buildClient
            // throws rather than returning a client.
            throw RuntimeException(e)
        }
    }

    private fun createTrustManagers(): Array<TrustManager> {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default trusted certificates.
        trustManagerFactory.init(null as KeyStore?)
        return trustManagerFactory.trustManagers
    }
}
