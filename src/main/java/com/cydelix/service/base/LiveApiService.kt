/*
 * Declares suspend Retrofit POST calls for a live service that fetch sensitive words, send a chat
 * message for review and read activity info. Each call posts its request object as the body and
 * returns a BaseResponse wrapping the typed result, so callers must run it inside a coroutine.
 */
package com.cydelix.service.base

import com.sellelor.common.mvvm.annotation.BaseUrl
import com.cydelix.barrage.model.ActivityInfoReq
import com.cydelix.barrage.model.ActivityInfoResp
import com.cydelix.barrage.model.ChatReviewReq
import com.cydelix.barrage.model.SensitiveWordReq
import com.cydelix.data.BaseResponse

import retrofit2.http.Body
import retrofit2.http.POST

@BaseUrl("https://live.example/")
interface LiveApiService {

    /**
     * These paths have no leading slash, so Retrofit resolves them under the base URL's path.
     */
    companion object {
        /**
         * 敏感词接口地址
         */
        const val LIVE_SENSITIVE_URl = "liveconfserver/sensitivewords/customer/list"
        /**
         * 互动聊天审核发送接口地址
         */
        const val LIVE_CHAT_REVIEW_SEND_URL = "livemsgserver/message/send"
    }

    /**
     * 敏感词
     */
    @POST(LIVE_SENSITIVE_URl)
    suspend fun sensitiveWords(@Body req: SensitiveWordReq): BaseResponse<Array<String>>

    /**
     * 互动聊天发送审核
     */
    @POST(LIVE_CHAT_REVIEW_SEND_URL)
    suspend fun chatReviewSend(@Body req: ChatReviewReq): BaseResponse<Any>

    /**
     * 获取活动信息
     */
    @POST("imserver/v2/activity/info")
    suspend fun getActivityInfo(@Body req: ActivityInfoReq): BaseResponse<ActivityInfoResp>

}
