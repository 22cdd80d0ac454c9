/*
 * Creates the Retrofit services used for CAS environment queries and for log upload. The CAS
 * service is made once in the constructor, while the log service is built on the first
 * getLogHttpService call from whatever logServerUrl holds at that moment and is cached after that.
 * setLogServerUrl only swaps the stored URL, so it affects the log service only if it is called
 * before that first build.
 */
package com.sellelor.log.service

import com.sellelor.common.domain.Domain
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.common.mvvm.http.dns.CasDnsRetrofitConfig
import com.sellelor.common.mvvm.http.intercept.LoggingInterceptor
import com.sellelor.common.mvvm.http.intercept.URLInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 服务类的封装类
 */
class ServiceProvider(private var logServerUrl: String?, private val casUrl: String?) {

    var casEnvService: ICasEnvService

    init {
        // Registers Domain.cas as the base URL for this interface before the getService call below
        // asks for the service.
        RetrofitFactory.addBaseUrl(ICasEnvService::class.java, Domain.cas)
        casEnvService = RetrofitFactory.getService(ICasEnvService::class.java, CasDnsRetrofitConfig())
    }

    private var cachedLogHttpService: ILogHttpService? = null


    /**
     * Each call builds a new client. Logging is added before the URL interceptor, so OkHttp runs
     * it first on each request. Connects time out after 5 s, reads after 10 s and writes after 30
     * s.
     */
    private fun generateOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .addInterceptor(LoggingInterceptor.init())
            .addInterceptor(URLInterceptor())
            .readTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .connectTimeout(5L, TimeUnit.SECONDS)

        return builder.build()
    }

    /**
     * The cache is never reset, so later URL changes do not reach an instance that has already
     * been built.
     */
    fun getLogHttpService(): ILogHttpService? {
        if (cachedLogHttpService == null) {
            cachedLogHttpService = Retrofit.Builder()
                    .baseUrl(logServerUrl ?: "")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(generateOkHttpClient())
                    .build()
                    .create(ILogHttpService::class.java)
        }
        return cachedLogHttpService
    }

    fun setLogServerUrl(logServerUrl: String) {
        this.logServerUrl = logServerUrl
    }


}
