package com.sellelor.account.repository

import com.sellelor.account.UserManager
import com.sellelor.account.api.request.VipDataRequest
import com.sellelor.account.api.response.ResponseData
import com.sellelor.account.api.response.VipCenterExtraInfo
import com.sellelor.account.api.response.shorturl.ShortUrl
import com.sellelor.common.mvvm.ext.tryLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Account server calls for the logged-in user.
 */
class AccountRepository : AbsRepository() {

    interface AccountApi {
        @GET("accountserver/account/shorturl")
        fun getShortUrl(
            @Header("User-Id") userId: Int,
            @Header("Session-Id") sessionId: String
        ): Call<ResponseData<ShortUrl>>

        @GET("accountserver/account/askupgrade")
        fun askUpgrade(@Header("User-Id") userId: Int, @Header("Session-Id") sessionId: String): Call<ResponseData<String>>

        @GET("accountserver/account/vipcenter/extradata")
        fun getVipCenterExtraData(
            @Header("User-Id") userId: Int,
            @Header("Session-Id") sessionId: String
        ): Call<ResponseData<VipCenterExtraInfo>>

        @POST("accountserver/account/vipcenter/extradata")
        fun getVipCenterExtraDataByProductId(
            @Header("User-Id") userId: Int,
            @Header("Session-Id") sessionId: String,
            @Body request: VipDataRequest
        ): Call<ResponseData<VipCenterExtraInfo>>
    }

    companion object {
        private val repository by lazy { AccountRepository() }

        fun get(): AccountRepository = repository
    }

    /**
     * Gives the kept short URL, or fetches it when asked to and hands a fetched one to save first.
     */
    fun getShortUrl(
        current: ShortUrl?,
        onTaskFinished: ((ShortUrl) -> Unit)?,
        fetchFromServer: Boolean,
        save: (ShortUrl) -> Unit
    ) {
        if (!fetchFromServer && current != null) {
            onTaskFinished?.invoke(current)
            return
        }
        UserManager.getAuthScope().tryLaunch({
            val account = UserManager.getAccount()
            val api = getService(AccountApi::class.java, accountServerBaseUrl ?: return@tryLaunch)
            val shortUrl = api.getShortUrl(account.userId, account.sessionId).getResponse().data
            if (shortUrl != null) save(shortUrl)
            (shortUrl ?: current)?.let { withContext(Dispatchers.Main) { onTaskFinished?.invoke(it) } }
        })
    }

    /** Asks the account's administrator for an upgrade; the data is the answer's link. */
    suspend fun askUpgrade(): ResponseData<String> = apiCall {
        val account = UserManager.getAccount()
        getService(AccountApi::class.java, accountServerBaseUrl!!).askUpgrade(account.userId, account.sessionId).getResponse()
    }

    /** The VIP centre's links (recharge, invite, buy) of the account. */
    suspend fun getVipCenterExtraData(): ResponseData<VipCenterExtraInfo> = apiCall {
        val account = UserManager.getAccount()
        getService(AccountApi::class.java, accountServerBaseUrl!!).getVipCenterExtraData(account.userId, account.sessionId).getResponse()
    }

    /** The VIP centre's links for the given product (its buy page among them). */
    suspend fun getVipCenterExtraDataByProductId(request: VipDataRequest): ResponseData<VipCenterExtraInfo> = apiCall {
        val account = UserManager.getAccount()
        getService(AccountApi::class.java, accountServerBaseUrl!!).getVipCenterExtraDataByProductId(account.userId, account.sessionId, request).getResponse()
    }
}
