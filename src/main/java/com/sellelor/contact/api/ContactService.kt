/*
 * Declares the contact server's suspend POST endpoints and a companion factory that builds the
 * Retrofit service and wraps calls. The service is obtained through service or createService,
 * which registers ContactManager's server URL as the base URL. apiCall runs a call on the IO
 * dispatcher and turns any thrown error into a BaseResponse. The OkHttp client built by
 * ContactRetrofitConfig chains request, logging, URL and user-parameter interceptors over a TLS
 * factory backed by the default trust store. Paths under /accountserver/proxy/ skip the
 * user-parameter step.
 */
package com.sellelor.contact.api

import com.sellelor.common.mvvm.annotation.BaseUrl
import com.sellelor.common.mvvm.http.BaseRetrofitConfig
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.contact.ContactManager
import com.sellelor.contact.api.interceptor.ContactURLInterceptor
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.bean.db.PersonalInfo
import com.sellelor.contact.bean.db.SyncRecord
import com.sellelor.contact.bean.request.AllMemberRequest
import com.sellelor.contact.bean.request.BlackListRequest
import com.sellelor.contact.bean.request.ContactRequest
import com.sellelor.contact.bean.request.MajorRequest
import com.sellelor.contact.bean.request.OrgListRequest
import com.sellelor.contact.bean.request.PageRequest
import com.sellelor.contact.bean.request.PersonalSyncBatchEndRequest
import com.sellelor.contact.bean.request.PersonalSyncBatchRequest
import com.sellelor.contact.bean.request.RecommendRequest
import com.sellelor.contact.bean.request.SearchRequestV2
import com.sellelor.contact.bean.request.UmsBody
import com.sellelor.contact.bean.request.UserInfoRequest
import com.sellelor.contact.bean.response.AllMembers
import com.sellelor.contact.bean.response.BlackListPageData
import com.sellelor.contact.bean.response.MajorPageData
import com.sellelor.contact.bean.response.OrgList
import com.sellelor.contact.bean.response.PersonalPageData
import com.sellelor.contact.bean.response.SearchData
import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import http.RequestInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.http.Body
import retrofit2.http.POST
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

@BaseUrl("https://contact.example")
interface ContactService {

    @POST("/accountserver/v2/search/list")
    suspend fun searchV2(@Body request: SearchRequestV2): BaseResponse<SearchData?>

    @POST("/accountserver/org/list")
    suspend fun listOrgs(@Body request: OrgListRequest): BaseResponse<OrgList>

    @POST("/accountserver/org/allmembers")
    suspend fun listAllMembers(@Body request: AllMemberRequest): BaseResponse<AllMembers>

    @POST("/accountserver/user/info")
    suspend fun queryUserInfo(@Body request: UserInfoRequest): BaseResponse<List<ContactInfo>>

    @POST("/accountserver/user/contacts")
    suspend fun queryContacts(@Body request: ContactRequest): BaseResponse<List<ContactInfo>>

    /**
     * The default empty UmsBody lets callers invoke this with no argument; queryAll does the same.
     */
    @POST("/accountserver/proxy/contactsServer/rs/contact/personal/lastRecord")
    suspend fun lastRecord(@Body request: UmsBody = UmsBody()): BaseResponse<SyncRecord?>

    @POST("/accountserver/proxy/contactsServer/rs/contact/personal/clean")
    suspend fun cleanPersonal(@Body request: UmsBody): BaseResponse<Any?>

    @POST("/accountserver/proxy/contactsServer/rs/contact/personal/all")
    suspend fun queryAll(@Body request: UmsBody = UmsBody()): BaseResponse<List<PersonalInfo>>

    @POST("/accountserver/proxy/contactsServer/rs/contact/personal/sync")
    suspend fun syncPersonal(@Body request: PersonalSyncBatchRequest): BaseResponse<Boolean>

    @POST("/accountserver/proxy/contactsServer/rs/contact/personal/endSync")
    suspend fun endPersonalSync(@Body request: PersonalSyncBatchEndRequest): BaseResponse<Boolean>

    @POST("/accountserver/proxy/contactsServer/rs/contact/personal/page")
    suspend fun queryPersonalPage(@Body request: PageRequest): BaseResponse<PersonalPageData>

    @POST("/accountserver/proxy/contactsServer/rs/contact/major/page")
    suspend fun queryMajorPage(@Body request: PageRequest): BaseResponse<MajorPageData>

    @POST("/accountserver/proxy/contactsServer/rs/contact/blacklist/page")
    suspend fun queryBlacklistPage(@Body request: PageRequest): BaseResponse<BlackListPageData>

    @POST("/accountserver/proxy/contactsServer/rs/contact/major/add")
    suspend fun addMajor(@Body request: MajorRequest): BaseResponse<Any?>

    @POST("/accountserver/proxy/contactsServer/rs/contact/major/del")
    suspend fun deleteMajor(@Body request: MajorRequest): BaseResponse<Any?>

    @POST("/accountserver/proxy/contactsServer/rs/contact/blacklist/add")
    suspend fun addBlacklist(@Body request: BlackListRequest): BaseResponse<Any?>

    @POST("/accountserver/proxy/contactsServer/rs/contact/blacklist/del")
    suspend fun deleteBlacklist(@Body request: BlackListRequest): BaseResponse<Any?>

    @POST("/accountserver/user/recommendation")
    suspend fun recommendUsers(@Body request: RecommendRequest): BaseResponse<List<Long>>

    /**
     * Named ContactServiceFactory so that ConferenceService2 can import it under an alias and
     * reuse getSslSocketFactory and getTrustManagers.
     */
    companion object ContactServiceFactory {
        val serviceFactory get() = this
        // Has no backing field: every read runs createService, which re-registers the current
        // server URL and passes a new ContactRetrofitConfig.
        val service: ContactService get() = createService()

        @Suppress("UNCHECKED_CAST")
        suspend fun <T> apiCall(block: suspend () -> BaseResponse<T>): BaseResponse<T> = withContext(Dispatchers.IO) {
            try {
                block()
            } catch (e: Throwable) {
                val error = ExceptionUtil.handle(e)
                // Builds the failure response from the code and message that ExceptionUtil maps,
                // the current time in milliseconds and the full stack trace. The remaining fields
                // are null or empty, and the cast to BaseResponse<T> is unchecked.
                BaseResponse(null, error.code, error.errMsg, "", System.currentTimeMillis(), null, e.stackTraceToString()) as BaseResponse<T>
            }
        }

        private class ContactRetrofitConfig : BaseRetrofitConfig() {
            override fun initOkHttpClient(): OkHttpClient {
                val builder = OkHttpClient.Builder()
                    .addInterceptor(RequestInterceptor())
                val loggingInterceptor = HttpLoggingInterceptor {
                    ContactManager.instance.logger.i("HTTP", it)
                }.apply { level = HttpLoggingInterceptor.Level.BODY }

                // OkHttp runs application interceptors in the order they are added, so the logging
                // interceptor sees each request before ContactURLInterceptor and addUserParams
                // change it. Logged non-proxy requests therefore show neither the user_id
                // parameter nor the header filtering.
                builder
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(ContactURLInterceptor())
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(addUserParams())
                    .sslSocketFactory(getSslSocketFactory(), getTrustManagers()[0] as X509TrustManager)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(5, TimeUnit.SECONDS)

                return builder.build()
            }

            // Non-proxy requests get the user id as query parameter and keep only the terminalId header
            private fun addUserParams(): Interceptor {
                return Interceptor { chain ->
                    val request = chain.request()
                    val oldURL = request.url()

                    // Plain substring match on the encoded path: for example,
                    // /accountserver/proxy/contactsServer/rs/contact/personal/all passes through
                    // unchanged, while /accountserver/user/info continues below.
                    val isProxyInter = oldURL.encodedPath().contains("/accountserver/proxy/")
                    if (isProxyInter) {
                        return@Interceptor chain.proceed(request)
                    }

                    // addQueryParameter appends rather than replaces, so a URL that already
                    // carries user_id ends up with two values.
                    val newURL = request
                        .url()
                        .newBuilder()
                        .addQueryParameter("user_id", ContactManager.instance.userId.toString())
                        .build()

                    val request2 = request
                        .newBuilder()
                        .url(newURL)
                        .headers(Headers.of(ContactManager.instance.headers.filterKeys { it.equals("terminalId") }))
                        .build()
                    chain.proceed(request2)
                }
            }

        }

        // Builds the factory from an SSLContext initialized with no key managers and the default
        // trust managers; any failure is rethrown wrapped in a RuntimeException.
        fun getSslSocketFactory(): SSLSocketFactory {
            try {
                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, getTrustManagers(), SecureRandom())
                return sslContext.socketFactory
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }

        fun getTrustManagers(): Array<TrustManager> {
            val trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
            )
            // A null KeyStore makes the factory load the platform's default trusted CA store.
            trustManagerFactory.init(null as KeyStore?)
            return trustManagerFactory.trustManagers
        }

        fun createService(): ContactService {
            // A null serverUrl registers an empty string as the base URL; registration happens
            // before getService builds the service.
            RetrofitFactory.addBaseUrl(ContactService::class.java, ContactManager.instance.serverUrl?:"")
            return RetrofitFactory.getService(ContactService::class.java, ContactRetrofitConfig())
        }
    }
}
