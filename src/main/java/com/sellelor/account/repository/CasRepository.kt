package com.sellelor.account.repository

import com.sellelor.account.UserManager
import com.sellelor.account.api.PRODUCT_TYPE
import com.sellelor.account.api.response.ResponseData
import com.sellelor.account.api.response.ServerInfo
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.account.wrapper.logI
import com.sellelor.common.mvvm.ext.tryLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * CAS lookups: the servers of a user, or the default servers before login.
 */
class CasRepository : AbsRepository() {

    interface CasApi {
        @GET("cas/casapi/auth/lookupbyuserid")
        fun lookup(
            @Query("user_id") userId: Int,
            @Query("product_type") productType: String = PRODUCT_TYPE
        ): Call<ResponseData<List<ServerInfo>>>

        @GET("cas/casapi/auth/defaultenv")
        fun defaultEnv(
            @Query("product_type") productType: String = PRODUCT_TYPE,
            @Query("pcode") pcode: String? = null,
            @Query("link") link: String? = null
        ): Call<ResponseData<List<ServerInfo>>>
    }

    companion object {
        private const val TAG = "CasRepository"
        private val repository by lazy { CasRepository() }

        fun getInstance(): CasRepository = repository
    }

    /**
     * Servers used while no user is logged in.
     */
    @Volatile
    var defaultEnvResp: ServerInfo? = null

    private fun casApi(): CasApi = getCasService(CasApi::class.java, UserManager.getCasServer())

    fun lookup(userId: Int): ResponseData<List<ServerInfo>> = casApi().lookup(userId).getResponse()

    fun getCasEnv4Meeting(pcode: String?, link: String?, onTaskFinished: ((ServerInfo?) -> Unit)? = null) {
        fetchDefaultEnv(pcode, link, onTaskFinished)
    }

    fun getDefaultCasEnv(onTaskFinished: ((ServerInfo?) -> Unit)? = null) {
        fetchDefaultEnv(null, null, onTaskFinished)
    }

    private fun fetchDefaultEnv(pcode: String?, link: String?, onTaskFinished: ((ServerInfo?) -> Unit)?) {
        UserManager.getAuthScope().tryLaunch({
            val data = runCatching { casApi().defaultEnv(pcode = pcode, link = link).getResponse() }.getOrNull()
            val info = data?.data?.firstOrNull()
            logI(TAG, "fetchDefaultEnv -> code = ${data?.code}")
            if (info != null) {
                defaultEnvResp = info
            }
            // no answer is handed on too: the callers go on without server info
            withContext(Dispatchers.Main) { onTaskFinished?.invoke(info) }
        })
    }

    /**
     * Looks the logged-in user up again and keeps the new servers on the account.
     */
    fun updateCasEnv(userId: Int, success: (Boolean) -> Unit) {
        UserManager.getAuthScope().tryLaunch({
            val info = runCatching { lookup(userId) }.getOrNull()?.data?.firstOrNull()
            if (info != null) {
                AccountWrapper.updateAccount { it?.serverUrls = info }
            }
            withContext(Dispatchers.Main) { success(info != null) }
        })
    }
}
