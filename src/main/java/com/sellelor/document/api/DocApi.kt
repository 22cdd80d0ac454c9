package com.sellelor.document.api

import com.cydelix.data.NoCheckResponse
import com.cydelix.document.api.DocBaseResponse
import com.sellelor.document.DocManager
import com.sellelor.document.api.body.DocShortCreateReq
import com.sellelor.document.api.body.DocShortReq
import com.sellelor.document.api.body.DocUserDeleteReq
import com.sellelor.document.api.body.DocUserReq
import com.sellelor.document.api.result.DocListInfo
import com.sellelor.document.api.result.DocShortBean
import com.sellelor.document.api.result.DocShortCreateBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 文档服务接口
 */
object DocApi {

    /** The user's cloud documents, on the meeting server. */
    interface DocService {
        @POST("/interact/cloudfile/user/files")
        suspend fun getUserDocList(@Body req: DocUserReq): DocBaseResponse<DocListInfo>

        @POST("/interact/cloudfile/delete")
        suspend fun deleteUserDocList(@Body req: DocUserDeleteReq): NoCheckResponse<Any>
    }

    /** Short links for previews, on the URL server. */
    interface UrlService {
        @POST("/urlserver/short/create")
        suspend fun createShortUrl(@Body req: DocShortCreateReq): NoCheckResponse<DocShortCreateBean>

        @POST("/urlserver/short/fetch")
        suspend fun getShortFetch(@Body req: DocShortReq): NoCheckResponse<DocShortBean>
    }

    private fun retrofit(baseUrl: String?): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl ?: "")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    fun SettingService(): SettingService =
        retrofit(DocManager.getConfig()?.meetingServer).create(SettingService::class.java)

    fun DocService(): DocService = retrofit(DocManager.getConfig()?.meetingServer).create(DocService::class.java)

    fun UrlService(): UrlService = retrofit(DocManager.getConfig()?.urlServer).create(UrlService::class.java)

    fun <T> request(requestBlock: suspend () -> T?, success: (T?) -> Unit, error: () -> Unit) {
        MainScope().launch {
            try {
                success(withContext(Dispatchers.IO) { requestBlock() })
            } catch (t: Throwable) {
                t.printStackTrace()
                error()
            }
        }
    }
}
