/*
 * Declares the contact and organisation endpoints as suspend POST calls and builds the Retrofit
 * service that serves them. get() registers the base address from ContactManager, then asks
 * RetrofitFactory for the service with an OkHttp client. That client logs full bodies, applies
 * URLInterceptor, and stamps each request with the user id and headers from ContactManager. These
 * values are read inside the interceptor, so each request uses the ones current when it is sent,
 * not when get() ran.
 */
package com.sellelor.contact.api

import com.sellelor.common.mvvm.annotation.BaseUrl
import com.sellelor.common.mvvm.http.BaseRetrofitConfig
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.common.mvvm.http.intercept.URLInterceptor
import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.request.AllMemberRequest
import com.sellelor.contact.bean.request.ContactRequest
import com.sellelor.contact.bean.request.OrgListRequest
import com.sellelor.contact.bean.request.RecommendRequest
import com.sellelor.contact.bean.request.SearchRequest
import com.sellelor.contact.bean.request.UserInfoRequest
import com.sellelor.contact.bean.response.AllMembers
import com.sellelor.contact.bean.response.ContactInfo
import com.sellelor.contact.bean.response.OrgList
import com.sellelor.contact.bean.response.SearchResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.concurrent.TimeUnit

/**
 * Every endpoint returns a nullable BaseResponse, so callers must handle a null result as well as
 * the payload it wraps.
 */
@BaseUrl("https://api.example:443")
interface ApiService {

    /**
     * 用户信息批量查询
     */
    @POST("/accountserver/user/info")
    suspend fun userInfo(@Body request: UserInfoRequest): BaseResponse<List<ContactInfo>>?

    /**
     * 通讯录查询
     */
    @POST("/accountserver/user/contacts")
    suspend fun userContacts(@Body request: ContactRequest): BaseResponse<List<ContactInfo>>?

    /**
     * 公司通讯录全员查询
     */
    @POST("/accountserver/org/allmembers")
    suspend fun orgAllMember(@Body request: AllMemberRequest): BaseResponse<AllMembers>?

    /**
     * 搜索
     */
    @POST("/accountserver/search/list")
    suspend fun searchList(@Body request: SearchRequest): BaseResponse<SearchResult>?

    /**
     * 获取部门列表
     */
    @POST("/accountserver/org/list")
    suspend fun orgList(@Body request: OrgListRequest): BaseResponse<OrgList>?

    /**
     * 获取推荐用户
     */
    @POST("/accountserver/user/recommendation")
    suspend fun userRecommendation(@Body request: RecommendRequest): BaseResponse<List<Long>>?

    @ExperimentalCoroutinesApi
    @FlowPreview
    companion object {
        // addBaseUrl runs on every call, before getService, and reads the current
        // ContactManager.accountServer each time.
        fun get() : ApiService {
            RetrofitFactory.addBaseUrl(ApiService::class.java, ContactManager.accountServer ?: "")
            return RetrofitFactory.getService(
                    ApiService::class.java,
                    object : BaseRetrofitConfig() {
                        // Application interceptors run in the order added. The logger sees the
                        // request before URLInterceptor and the user-id interceptor change it, and
                        // sees the response after them. Timeouts are 5 s to connect, 10 s to read
                        // and 30 s to write.
                        override fun initOkHttpClient(): OkHttpClient {
                            return OkHttpClient.Builder()
                                    .addInterceptor(HttpLoggingInterceptor { message -> ContactManager.logger.i("HTTP", message) }.apply { level = HttpLoggingInterceptor.Level.BODY })
                                    .addInterceptor(URLInterceptor())
                                    .readTimeout(10, TimeUnit.SECONDS)
                                    .addInterceptor(Interceptor { chain ->
                                        val request = chain
                                                .request()
                                        // Appends user_id to whatever URL the earlier interceptors
                                        // produced. A userId of 42 gives ...?user_id=42, and the
                                        // parameter is added again even if the URL already has
                                        // one.
                                        val url = request
                                                .url()
                                                .newBuilder()
                                                .addQueryParameter("user_id", ContactManager.userId.toString())
                                                .build()
                                        // headers(...) replaces the request's whole header set
                                        // with ContactManager.headers, so any header set earlier
                                        // on this request is dropped.
                                        val o = request.newBuilder()
                                                .url(url)
                                                .headers(Headers.of(ContactManager.headers))
                                                .build()
                                        // The response travels back through URLInterceptor and the
                                        // logger in reverse order.
                                        chain.proceed(o)
                                    })
                                    .writeTimeout(30, TimeUnit.SECONDS)
                                    .connectTimeout(5, TimeUnit.SECONDS)
                                    .build()
                        }
                    })
        }
    }
}
