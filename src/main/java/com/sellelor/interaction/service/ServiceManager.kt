/*
 * Hands out Retrofit service instances for the interaction APIs, all on API.BASE_URL and all using
 * InterActionRetrofitConfig for their HTTP client.
 */
package com.sellelor.interaction.service

import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.interaction.api.API

object ServiceManager {
    /**
     * Each accessor registers its interface's base URL first, then requests the service with a new
     * config object on every call.
     */
    fun redPacketService(): RedPacketService {
        RetrofitFactory.addBaseUrl(RedPacketService::class.java, API.BASE_URL)
        return RetrofitFactory.getService(RedPacketService::class.java, InterActionRetrofitConfig())
    }

    fun interactionCardService(): InteractionCardService {
        RetrofitFactory.addBaseUrl(InteractionCardService::class.java, API.BASE_URL)
        return RetrofitFactory.getService(
            InteractionCardService::class.java,
            InterActionRetrofitConfig()
        )
    }

    fun signService(): SignService {
        RetrofitFactory.addBaseUrl(SignService::class.java, API.BASE_URL)
        return RetrofitFactory.getService(SignService::class.java, InterActionRetrofitConfig())
    }
}
