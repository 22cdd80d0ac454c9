/*
 * Holds one lazily created Retrofit that uses the fixed BASE_URL, 60-second timeouts, an RxJava2
 * call adapter and a Gson converter. create turns interfaces into proxies on it. It is independent
 * of RetrofitFactory: no DataStore override and no proxy cache.
 */
package com.cydelix.sdk.linkjoin

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitUtils private constructor() {
    private var mRetrofit: Retrofit? = null

    init {
        initRetrofit()
    }

    private fun initRetrofit() {
        val client = OkHttpClient.Builder().apply {
            connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
        }.build()

        mRetrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    fun <T> create(clazz: Class<T>): T {
        // mRetrofit is assigned in init, so it is non-null once construction finishes.
        return mRetrofit!!.create(clazz)
    }

    companion object {
        /*
         * You need to replace the value of BASE_URL with your server
         */
        const val BASE_URL = "http://XXX"
        /**
         * In seconds, applied to connect, read and write alike.
         */
        const val TIMEOUT = 60

        @Volatile
        private var mInstance: RetrofitUtils? = null

        /**
         * Double-checked locking: the volatile first check skips the lock once built, and the
         * second check stops two racing threads both constructing.
         */
        val instance: RetrofitUtils?
            get() {
                if (mInstance == null) {
                    synchronized(RetrofitUtils::class.java) {
                        if (mInstance == null) {
                            mInstance = RetrofitUtils()
                        }
                    }
                }
                return mInstance
            }
    }
}
