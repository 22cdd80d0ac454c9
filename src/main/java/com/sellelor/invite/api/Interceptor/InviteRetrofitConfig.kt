/*
 * Gives the base Retrofit config the OkHttp client built by InviteHttpClient.create().
 */
package com.sellelor.invite.api.Interceptor

import com.sellelor.common.mvvm.http.BaseRetrofitConfig
import okhttp3.OkHttpClient

class InviteRetrofitConfig : BaseRetrofitConfig(){
    override fun initOkHttpClient(): OkHttpClient {
        return InviteHttpClient.create()
    }
}
