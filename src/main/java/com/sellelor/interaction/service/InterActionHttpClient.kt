/*
 * Builds a fresh OkHttpClient for the interaction APIs, with 5 s connect, 10 s read and 30 s write
 * timeouts.
 */
package com.sellelor.interaction.service

import com.sellelor.common.mvvm.http.intercept.LoggingInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object InterActionHttpClient {
    fun create(vararg interceptors: Interceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()

        // Application interceptors run in the order added, so caller-supplied ones run before
        // logging and before the signing InteractionInterceptor.
        interceptors.forEach {
            builder.addInterceptor(it)
        }
        return builder
            .addInterceptor(LoggingInterceptor.init())
            .addInterceptor(InteractionInterceptor())
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(5, TimeUnit.SECONDS)
            .build()
    }
}
