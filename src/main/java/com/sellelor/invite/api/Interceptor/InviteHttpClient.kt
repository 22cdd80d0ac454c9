package com.sellelor.invite.api.Interceptor

import com.sellelor.common.mvvm.http.BaseOkHttpClient
import okhttp3.OkHttpClient

/**
 * The base client with the invite server's signing headers added first.
 */
object InviteHttpClient {
    fun create(): OkHttpClient = BaseOkHttpClient.create(InviteInterceptor())
}
