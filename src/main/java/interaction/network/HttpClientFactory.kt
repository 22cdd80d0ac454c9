package interaction.network

import com.sellelor.common.mvvm.http.intercept.LoggingInterceptor
import lh.u_2
import lh.x_2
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

    /**
     * Caller interceptors are registered first, in the order passed, before the logging and
     * signing interceptors.
     */
    fun buildClient(vararg interceptors: u_2): x_2 {
        val builder = x_2.a_2()
        interceptors.forEach {
            builder.a(it)
        }
        // Host names are checked by the default HttpsURLConnection verifier, and certificates by
        // the platform default trust managers.
        builder.a(LoggingInterceptor.init())
                .a(SignInterceptor())
                // 设置https请求
                .N { hostname, session ->
                    HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
                }
                .R(createSslSocketFactory(), createTrustManagers()[0] as X509TrustManager)
                .P(10L, TimeUnit.SECONDS)
                .S(30L, TimeUnit.SECONDS)
                .e(5L, TimeUnit.SECONDS)
        return builder.c()
    }

    /**
     * Any failure while setting up the context is rethrown as an unchecked RuntimeException.
     */
    private fun createSslSocketFactory(): SSLSocketFactory {
        return try {
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, createTrustManagers(), SecureRandom())
            sslContext.socketFactory
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * A null KeyStore selects the system default trust store. Each call builds a fresh array.
     */
    private fun createTrustManagers(): Array<TrustManager> {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        return trustManagerFactory.trustManagers
    }
}
