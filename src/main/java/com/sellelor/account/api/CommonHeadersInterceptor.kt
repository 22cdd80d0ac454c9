/*
 * An OkHttp interceptor that stamps every outgoing request with the user id, session id and site
 * id held by UserManager at that moment, replacing any headers with the same names.
 */
package com.sellelor.account.api

import com.sellelor.account.UserManager

import okhttp3.Interceptor
import okhttp3.Response

class CommonHeadersInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request.newBuilder().apply {
            // 添加通用 header
            header("User-Id", UserManager.userId.toString())
            header("Session-Id", UserManager.sessionId)
            header("Site-Id", UserManager.siteId.toString())
        }.build())
    }

}
