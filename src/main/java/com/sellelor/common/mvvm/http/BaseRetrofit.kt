package com.sellelor.common.mvvm.http

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds a Retrofit for a base URL with the client of a config and a Gson converter.
 */
object BaseRetrofit {
    fun create(baseUrl: String, config: RetrofitConfig): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(config.initOkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
