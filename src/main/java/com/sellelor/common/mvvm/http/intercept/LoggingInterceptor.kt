/*
 * Builds an OkHttp interceptor that writes request and response lines, headers and bodies to
 * LogUtil under the HTTP tag.
 */
package com.sellelor.common.mvvm.http.intercept

import com.sellelor.common.utils.LogUtil
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Log拦截器
 */
object LoggingInterceptor {

    fun init(): Interceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor {
            LogUtil.i("HTTP", it)
        }
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor
    }

}
