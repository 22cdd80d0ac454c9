package com.cydelix.user.api

import com.sellelor.common.mvvm.http.BaseOkHttpClient
import okhttp3.OkHttpClient

/**
 * HTTP client of the EAMS center service: the app's common client.
 */
object EamsCenterHttpClient {
    fun create(): OkHttpClient = BaseOkHttpClient.create()
}
