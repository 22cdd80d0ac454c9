/*
 * Gives the app one place to get its services. Local BaseService objects are created by reflection
 * on first request and cached in a shared map keyed by class, while Retrofit API interfaces come
 * from RetrofitFactory after each accessor registers that interface's base URL from API. The user
 * and stream service classes can be swapped before first use, and the plain and Room variants of
 * each resolve to one shared instance. release() resets those classes, calls release() on every
 * cached entry and empties the map, so later lookups build fresh objects. request() runs a suspend
 * block on Dispatchers.Default and delivers its result or a KThrowable on the main thread.
 */
package com.cydelix.service

import com.cydelix.service.util.VoiceInspire
import com.cydelix.messenger.MessageService
import com.cydelix.meeting.handup.HandUpServiceExt
import com.sellelor.common.mvvm.GnetTool
import com.sellelor.common.mvvm.http.BaseRetrofitConfig
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.common.mvvm.http.exception.KThrowable
import com.sellelor.common.utils.LogUtil
import com.cydelix.api.API
import com.cydelix.api.ConfServiceInterceptor
import com.cydelix.document.api.DocumentRetrofitConfig
import com.cydelix.interact.third.InteractionService
import com.cydelix.service.audio.MeetingAudioService
import com.cydelix.service.base.ApiService
import com.cydelix.service.base.BaseService
import com.cydelix.service.base.DocApiService
import com.cydelix.service.base.EamsCenterService
import com.cydelix.service.base.MeetingApiService
import com.cydelix.service.base.UrlApiService
import com.cydelix.service.base.UsApiService
import com.cydelix.service.collection.CollectionApiService
import com.cydelix.service.custom.ConfApiService
import com.cydelix.service.custom.ConfRetrofitConfig
import com.cydelix.service.custom.CustomLayoutApiService
import com.cydelix.service.custom.CustomLayoutRetrofitConfig
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.cydelix.user.api.EamsCenterRetrofitConfig
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object ServiceManager {


    /**
     * Keyed by the class a service was requested under; one object can sit under two keys,
     * UserService and RoomUserService, or StreamService and RoomStreamService.
     */
    val serviceMap = HashMap<Class<*>, Any>()

    /**
     * Instantiated for both user keys; changing it only matters before the first instance is
     * cached or after release() resets it, and the class needs a no-arg constructor for
     * newInstance().
     */
    var userServiceClz: Class<out UserService> = UserService::class.java

    /**
     * Same rule as userServiceClz, applied to the StreamService and RoomStreamService keys.
     */
    var streamServiceClz: Class<out StreamService> = StreamService::class.java

    /**
     * Read timeout in seconds, used only by providerAppKeyOkhttpClient.
     */
    private const val OKHTTP_READ_TIMEOUT = 30L


    /**
     * 按类型懒加载并缓存服务实例
     */
    inline fun <reified T : BaseService> getService(): T {
        with(serviceMap) {
            // On a miss, a paired class fills both of its keys with one object, e.g. a first
            // getService<RoomUserService>() stores the userServiceClz instance under both keys, so
            // a later getService<UserService>() returns that same object.
            if (this[T::class.java] == null) {
                when (T::class.java) {
                    UserService::class.java, RoomUserService::class.java -> {
                        LogUtil.i("ServiceManager", "user clz: $userServiceClz")
                        // newInstance() calls the public no-arg constructor and throws if there is
                        // none.
                        val service = userServiceClz.newInstance()
                        serviceMap[UserService::class.java] = service
                        serviceMap[RoomUserService::class.java] = service
                    }
                    StreamService::class.java, RoomStreamService::class.java -> {
                        LogUtil.i("ServiceManager", "stream clz: $streamServiceClz")
                        val service = streamServiceClz.newInstance()
                        serviceMap[StreamService::class.java] = service
                        serviceMap[RoomStreamService::class.java] = service
                    }
                    else -> serviceMap[T::class.java] = T::class.java.newInstance()
                }
            }
        }
        // The unchecked cast succeeds only when the cached object is an instance of T, which for
        // the Room keys depends on the class configured above.
        return serviceMap[T::class.java] as T
    }

    /**
     * The serviceMap property already compiles to a Java getter named getServiceMap, so this
     * function needs another JVM name to avoid a signature clash; the two below follow the same
     * rule.
     */
    @JvmName("serviceMapOf")
    fun getServiceMap() = serviceMap

    @JvmName("userServiceClzOf")
    fun getUserServiceClz() = userServiceClz

    @JvmName("streamServiceClzOf")
    fun getStreamServiceClz() = streamServiceClz

    /**
     * 按 Class 取服务（与 getService 相同的缓存）
     */
    fun getServiceFromTap(clz: Class<out BaseService>): BaseService {
        // Paired classes go through the reified getService so both keys get one shared instance.
        // For example, clz = RoomStreamService fills both stream entries, and the entry for clz is
        // then read back.
        if (serviceMap[clz] == null) {
            when (clz) {
                UserService::class.java, RoomUserService::class.java -> getService<UserService>()
                StreamService::class.java, RoomStreamService::class.java -> getService<StreamService>()
                else -> serviceMap[clz] = clz.newInstance()
            }
        }
        return serviceMap[clz] as BaseService
    }

    /**
     * Class.cast throws ClassCastException if the cached object is not a clz instance.
     */
    fun <T : BaseService> initService(clz: Class<T>): T = clz.cast(getServiceFromTap(clz))!!

    /**
     * getService, get and addService are aliases of initService: they create only on a miss and
     * never replace an existing entry.
     */
    fun <T : BaseService> getService(clz: Class<T>): T = initService(clz)

    operator fun <T : BaseService> get(clz: Class<T>): T = initService(clz)

    fun <T : BaseService> addService(clz: Class<T>): T = initService(clz)

    inline fun <reified T : BaseService> get(): T = getService()

    /**
     * These accessors share the reified cache. MessageService, ConfigService and VoiceInspire
     * below are Kotlin objects returned directly, so they never enter serviceMap and release()
     * never touches them.
     */
    fun meetingService(): MeetingService = getService()

    fun userService(): UserService = getService()

    fun getUserService(): UserService = getService()

    fun getMeetingService(): MeetingService = getService()

    fun getMeetingAudioService(): MeetingAudioService = getService()

    fun userExtService(): UserExtService = getService()

    fun handUpServiceExt(): HandUpServiceExt = getService()

    fun messageService(): MessageService = MessageService

    fun configService(): ConfigService = ConfigService

    fun voiceInspire(): VoiceInspire = VoiceInspire

    /**
     * Each API accessor registers the current API URL for its interface on every call before
     * asking RetrofitFactory for the instance.
     */
    fun apiService(): ApiService {
        with(RetrofitFactory) {
            addBaseUrl(ApiService::class.java, API.uniformHostUrl)
            return this.getService(ApiService::class.java)
        }
    }

    fun docApiService(): DocApiService {
        with(RetrofitFactory) {
            addBaseUrl(DocApiService::class.java, API.meetServiceUrl)
            // The document, meeting, custom-layout and interaction interfaces all use
            // meetServiceUrl, but they differ in the Retrofit config passed here.
            return this.getService(DocApiService::class.java, DocumentRetrofitConfig())
        }
    }

    fun meetingApiService(): MeetingApiService {
        with(RetrofitFactory) {
            addBaseUrl(MeetingApiService::class.java, API.meetServiceUrl)
            return this.getService(MeetingApiService::class.java)
        }
    }

    fun confApiService(): ConfApiService {
        with(RetrofitFactory) {
            addBaseUrl(ConfApiService::class.java, API.uniformServerUrl)
            return this.getService(ConfApiService::class.java, ConfRetrofitConfig())
        }
    }

    fun eamsCenterService(): EamsCenterService {
        with(RetrofitFactory) {
            addBaseUrl(EamsCenterService::class.java, API.eamsCenterUrl)
            return this.getService(EamsCenterService::class.java, EamsCenterRetrofitConfig())
        }
    }

    fun urlApiService(): UrlApiService {
        with(RetrofitFactory) {
            addBaseUrl(UrlApiService::class.java, API.urlServerUrl)
            // Reuses DocumentRetrofitConfig, but with urlServerUrl as the base.
            return this.getService(UrlApiService::class.java, DocumentRetrofitConfig())
        }
    }

    fun customLayoutApiService(): CustomLayoutApiService {
        with(RetrofitFactory) {
            addBaseUrl(CustomLayoutApiService::class.java, API.meetServiceUrl)
            return this.getService(
                CustomLayoutApiService::class.java,
                CustomLayoutRetrofitConfig()
            )
        }
    }

    fun collectionApiService(): CollectionApiService {
        with(RetrofitFactory) {
            addBaseUrl(CollectionApiService::class.java, API.collectionServerUrl)
            return this.getService(CollectionApiService::class.java)
        }
    }

    fun interactionService(): InteractionService {
        with(RetrofitFactory) {
            addBaseUrl(InteractionService::class.java, API.meetServiceUrl)
            // Reuses CustomLayoutRetrofitConfig, the same setup as customLayoutApiService.
            return this.getService(InteractionService::class.java, CustomLayoutRetrofitConfig())
        }
    }

    /**
     * Builds the SSL context from the platform's default trust managers; any failure from
     * getInstance or init is rethrown unchecked, so building the client fails at once.
     */
    private fun getSslSocketFactory(): SSLSocketFactory {
        try {
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, getTrustManager(), SecureRandom())
            return sslContext.socketFactory
        } catch (e: java.lang.Exception) {
            throw RuntimeException(e)
        }
    }

    private fun getTrustManager(): Array<TrustManager> {
        val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // Passing a null KeyStore makes the factory use the platform's default trust store.
        trustManagerFactory.init(null as KeyStore?)
        return trustManagerFactory.trustManagers
    }

    /**
     * The getter runs on every read. It registers API.uniformUrl under the same ConfApiService
     * class key that confApiService() registers with uniformServerUrl, and it supplies a config
     * whose client comes from providerAppKeyOkhttpClient.
     */
    val conferenceRequest: ConfApiService
        get() {
            with(RetrofitFactory) {
                addBaseUrl(ConfApiService::class.java, API.uniformUrl)
                return this.getService(ConfApiService::class.java, object : BaseRetrofitConfig() {
                    override fun initOkHttpClient(): OkHttpClient {
                        return providerAppKeyOkhttpClient()
                    }
                })
            }
        }

    /**
     * OkHttp runs application interceptors in the order added, so the body-level log shows
     * requests after ConfServiceInterceptor has changed them. The trust manager passed here comes
     * from a separate getTrustManager() call, whose first entry is cast to X509TrustManager.
     */
    private fun providerAppKeyOkhttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(ConfServiceInterceptor())
            .addInterceptor(HttpLoggingInterceptor { LogUtil.i("conference_sdk", it) }.apply {
                level = HttpLoggingInterceptor.Level.BODY
            })
            .sslSocketFactory(getSslSocketFactory(), getTrustManager()[0] as X509TrustManager)
            .readTimeout(OKHTTP_READ_TIMEOUT, TimeUnit.SECONDS)
            .build()
    }

    fun usService(): UsApiService {
        with(RetrofitFactory) {
            addBaseUrl(UsApiService::class.java, API.usServerUrl)
            // Overrides initRetrofit to use the client from GnetTool's config; no converter
            // factory is added, so this Retrofit supports only its built-in body types.
            return this.getService(UsApiService::class.java, object : BaseRetrofitConfig() {
                override fun initRetrofit(baseUrl: String): Retrofit {
                    return Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(GnetTool.getRetrofitConfig().initOkHttpClient())
                        .build()
                }
            })
        }
    }

    /**
     * Class choices are reset first, then every cached value is released. An object stored under
     * two keys appears twice in values, so its release() runs twice.
     */
    fun release() {
        userServiceClz = UserService::class.java
        streamServiceClz = StreamService::class.java

        with(serviceMap) {
            this.values.forEach {
                (it as BaseService).release()
            }
            clear()
        }
    }

     /**
      * Each call creates its own MainScope, so the launched job is not tied to any caller's
      * lifecycle.
      */
     fun <T> request(
        requestBlock: suspend () -> T,
        success: (T) -> Unit,
        error: (KThrowable) -> Unit = {}
    ) {
        MainScope().launch {
            try {
                val responseBody = withContext(Dispatchers.Default) {
                    requestBlock()
                }
                // A null result becomes KThrowable code -1501 passed through ExceptionUtil.handle
                // rather than reaching success.
                if (null == responseBody) {
                    val exception = ExceptionUtil.handle(
                        KThrowable(-1501, "NullPointerException")
                    )
                    error(exception)
                } else {
                    success(responseBody)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                error(ExceptionUtil.handle(e))
            }
        }
    }

}
