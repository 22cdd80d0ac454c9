package com.sellelor.network

import com.sellelor.common.domain.Domain
import com.sellelor.common.domain.DomainKey
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit clients of the conference (uniform) server, built against the server address the
 * domain settings give, and built again when that address changes (another environment).
 */
object ConfRetrofitHelper {

    val baseUrl: String
        get() = Domain.getSdkUrl(DomainKey.pc3uniform, "https://uniform1.meeting.example", "https://uniformm.meeting.example:443")

    private var built: Pair<String, Retrofit>? = null

    val retrofit: Retrofit
        @Synchronized get() = baseUrl.let { url ->
            built?.takeIf { it.first == url }?.second ?: Retrofit.Builder()
                .baseUrl(url)
                .client(OkHttpClient.Builder().build())
                .addConverterFactory(GsonConverterFactory.create())
                .build().also { built = url to it }
        }

    val confClientRequest: ConfClientRequest
        get() = retrofit.create(ConfClientRequest::class.java)
}
