package com.sellelor.network

import com.sellelor.common.domain.Domain
import com.sellelor.common.domain.DomainKey
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit clients of the conference (uniform) server, built against the server address the
 * domain settings give at the time of the first call.
 */
object ConfRetrofitHelper {

    val baseUrl: String
        get() = Domain.getSdkUrl(DomainKey.pc3uniform, "https://uniform1.meeting.example", "https://uniformm.meeting.example:443")

    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder().build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val confClientRequest: ConfClientRequest by lazy {
        retrofit.create(ConfClientRequest::class.java)
    }
}
