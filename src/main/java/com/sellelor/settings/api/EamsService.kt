package com.sellelor.settings.api

import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.settings.SettingsApi
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 热词服务（EAMS）：设置和查询账户/群组的热词
 */
interface EamsService {

    @POST("eams/hotwords/set")
    suspend fun setHotWords(@Body request: HotWordsRequest): EamsResponse

    @POST("eams/hotwords/get")
    suspend fun getHotWords(@Body request: GetHotWordsRequest): EamsResponse

    companion object {
        fun get(): EamsService {
            RetrofitFactory.addBaseUrl(EamsService::class.java, SettingsApi.settingsProxy.eamsApiUrl)
            return RetrofitFactory.getService(EamsService::class.java)
        }
    }
}

/**
 * isSuccess为1时请求成功，结果在data中
 */
data class EamsResponse(val isSuccess: Int, val code: Int?, val msg: String?, val data: GetHotWordsData?)

data class GetHotWordsData(val code: Int, val data: HotWordsData?)

data class HotWordsData(val list: List<HotWordsGroup>?)

data class HotWordsGroup(val gId: Long?, val gName: String?, val hotwords: List<String>?)

data class GetHotWordsRequest(val userId: Int, val gId: Long?)
