package com.cydelix.service.collection

import com.cydelix.data.BaseResponse
import com.cydelix.service.ServiceManager
import okhttp3.MediaType
import okhttp3.RequestBody
import com.sellelor.common.mvvm.annotation.BaseUrl
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 数据采集接口（基于 collectionServerUrl）
 */
@BaseUrl("https://collection.example")
interface CollectionApiService {

    /**
     * 上报计费信息（字幕引擎给出的 JSON）
     */
    @POST("collection/billing/update")
    suspend fun updateBillingConfig(@Body body: RequestBody): BaseResponse<Any>

    companion object {
        fun updateBillingConfig(message: String) {
            ServiceManager.request({
                ServiceManager.collectionApiService()
                    .updateBillingConfig(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), message))
            }, {})
        }
    }
}
