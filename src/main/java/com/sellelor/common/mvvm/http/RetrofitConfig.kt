/*
 * Contract for supplying the OkHttp client and a Retrofit instance for a given base URL.
 */
package com.sellelor.common.mvvm.http

import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 *retrofit 配置
 */
interface RetrofitConfig {

    /**
     * 配置OkHttp
     */
    fun initOkHttpClient(): OkHttpClient;

    fun initRetrofit(baseUrl: String): Retrofit;

}
