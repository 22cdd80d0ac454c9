/*
 * Default RetrofitConfig: an OkHttp client with only the built-in interceptors, and a Retrofit
 * built by BaseRetrofit with this config. Subclasses override either method to change them.
 */
package com.sellelor.common.mvvm.http

import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * Retrofit 配置类
 */
abstract class BaseRetrofitConfig : RetrofitConfig {

    override fun initOkHttpClient(): OkHttpClient = BaseOkHttpClient.create();

    override fun initRetrofit(baseUrl: String): Retrofit = BaseRetrofit.create(baseUrl, this);
}
