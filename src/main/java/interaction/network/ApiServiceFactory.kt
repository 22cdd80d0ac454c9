/*
 * Each getter registers ServerConfig.meetServiceUrl as the base URL for its interface with
 * RetrofitFactory, then requests the service with a new HttpConfig. As a result, all four APIs
 * target the same service URL and share the client setup from HttpClientFactory.
 */
package interaction.network

import com.sellelor.common.mvvm.http.RetrofitFactory
import app.bridge.ServerConfig

/**
 * API 工厂
 */
object ApiServiceFactory {

    fun getInteractionApi(): InteractionApi {
        RetrofitFactory.addBaseUrl(InteractionApi::class.java, ServerConfig.meetServiceUrl)
        return RetrofitFactory.getService(InteractionApi::class.java, HttpConfig())
    }

    fun getPrizeApi(): PrizeApi {
        RetrofitFactory.addBaseUrl(PrizeApi::class.java, ServerConfig.meetServiceUrl)
        return RetrofitFactory.getService(PrizeApi::class.java, HttpConfig())
    }

    fun getPacketApi(): PacketApi {
        RetrofitFactory.addBaseUrl(PacketApi::class.java, ServerConfig.meetServiceUrl)
        return RetrofitFactory.getService(PacketApi::class.java, HttpConfig())
    }

    fun getSignApi(): SignApi {
        RetrofitFactory.addBaseUrl(SignApi::class.java, ServerConfig.meetServiceUrl)
        return RetrofitFactory.getService(SignApi::class.java, HttpConfig())
    }
}
