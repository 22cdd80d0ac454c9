/*
 * Gives the Retrofit base configuration the OkHttp client returned by
 * EamsCenterHttpClient.create().
 */
package com.cydelix.user.api

import com.sellelor.common.mvvm.http.BaseRetrofitConfig
import okhttp3.OkHttpClient

class EamsCenterRetrofitConfig : BaseRetrofitConfig() {

    override fun initOkHttpClient(): OkHttpClient {
        return EamsCenterHttpClient.create()
    }
}
