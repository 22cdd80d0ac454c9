/*
 * Supplies BaseRetrofitConfig with a newly built InterActionHttpClient client that has no extra
 * interceptors.
 */
package com.sellelor.interaction.service

import com.sellelor.common.mvvm.http.BaseRetrofitConfig
import okhttp3.OkHttpClient

class InterActionRetrofitConfig : BaseRetrofitConfig() {
    override fun initOkHttpClient(): OkHttpClient {
        return InterActionHttpClient.create()
    }
}
