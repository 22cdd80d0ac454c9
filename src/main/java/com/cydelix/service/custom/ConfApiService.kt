package com.cydelix.service.custom

import com.cydelix.data.BaseResponse
import com.cydelix.service.conf.SendImMsgReq
import com.sellelor.common.mvvm.annotation.BaseUrl
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 会议服务接口（基于 uniformServerUrl）
 */
@BaseUrl("https://cloud.example")
interface ConfApiService {

    /**
     * 发送会议邀请IM消息
     */
    @POST("confservice/conference/sendImMsg")
    suspend fun sendImMsg(@Body req: SendImMsgReq): BaseResponse<Any>
}
