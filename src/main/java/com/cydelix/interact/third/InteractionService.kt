/*
 * Declares Retrofit suspend endpoints, each of which POSTs one request object as the body and
 * returns a BaseResponse wrapper. Two endpoints start and end an interaction, and four save, fetch
 * or list templates.
 */
package com.cydelix.interact.third

import com.cydelix.data.BaseResponse
import com.cydelix.interact.third.data.EndInteractionRequest
import com.cydelix.interact.third.data.GetTemplateDetailsRequest
import com.cydelix.interact.third.data.GetTemplateListRequest
import com.cydelix.interact.third.data.GetTemplateRequest
import com.cydelix.interact.third.data.SaveTemplateRequest
import com.cydelix.interact.third.data.StartInteractionRequest
import com.cydelix.interact.third.data.TemplateDetail
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Each path begins with a slash, so Retrofit resolves it against the base URL's host root and
 * drops any path segment in that base.
 */
interface InteractionService {

    @POST("/interact/third/start")
    suspend fun startInteraction(@Body req: StartInteractionRequest): BaseResponse<Any>

    @POST("/interact/third/end")
    suspend fun endInteraction(@Body req: EndInteractionRequest): BaseResponse<Any>

    @POST("/interact/template/save")
    suspend fun saveTemplate(@Body req: SaveTemplateRequest): BaseResponse<Any>

    @POST("/interact/template/details")
    suspend fun getTemplateDetails(@Body req: GetTemplateDetailsRequest): BaseResponse<TemplateDetail>

    @POST("/interact/template/get")
    suspend fun getTemplate(@Body req: GetTemplateRequest): BaseResponse<TemplateDetail>

    /**
     * Unlike the single-template calls above, this one wraps a list of TemplateDetail.
     */
    @POST("/interact/template/conf/list")
    suspend fun getTemplateList(@Body req: GetTemplateListRequest): BaseResponse<List<TemplateDetail>>

}
