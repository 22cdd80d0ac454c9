package com.cydelix.service.custom

import com.cydelix.data.BaseResponse
import com.cydelix.data.CustomLayoutInfo
import com.cydelix.data.CustomLayoutTemplateReq
import com.cydelix.data.LayoutDetailReq
import com.cydelix.meeting.bizeditor.data.Template
import com.sellelor.common.mvvm.annotation.BaseUrl
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 自定义布局接口（基于 meetServiceUrl）
 */
@BaseUrl("https://meet.example")
interface CustomLayoutApiService {

    /**
     * 按布局id获取布局详情
     */
    @POST("/confservice/layout/details")
    suspend fun getCustomLayoutDetail(@Body req: LayoutDetailReq): BaseResponse<List<CustomLayoutInfo>>

    /**
     * 获取会议模板中的布局
     */
    @POST("/confservice/layout/template")
    suspend fun getCustomLayoutTemplate(@Body req: CustomLayoutTemplateReq): BaseResponse<Template>
}
