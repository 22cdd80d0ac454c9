/*
 * Declares the Retrofit calls for the conference space: listing and filtering conferences,
 * refreshing their status, loading one conference's details, deleting records or reports, and
 * renaming a recording. Each call posts its request object as the body and returns an unexecuted
 * Call, so the caller decides whether to run it with execute or enqueue.
 */
package com.sellelor.network

import com.cydelix.sdk.linkjoin.bean.ResponseResult
import com.sellelor.databean.ConfListResult
import com.sellelor.databean.ConfSpaceConference
import com.sellelor.databean.ConferenceDocRequest
import com.sellelor.databean.ConferenceFindRequest
import com.sellelor.databean.ConferenceListRequest
import com.sellelor.databean.ConferenceStatusData
import com.sellelor.databean.ConferenceStatusRequest
import com.sellelor.databean.RecordRenameRequest
import com.sellelor.databean.ReportOrRecordDeleteRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every method wraps its payload in ResponseResult. The delete and rename calls type that payload
 * as Any, so it carries no declared structure.
 */
interface ConfSpaceService {
    /**
     * 会议空间列表
     */
    @POST("/confspace/conference/list")
    fun getConferenceList(@Body data: ConferenceListRequest): Call<ResponseResult<ConfListResult>>

    /**
     * 根据条件查询会议列表
     */
    @POST("/confspace/conference/find")
    fun findConferenceList(@Body data: ConferenceFindRequest): Call<ResponseResult<ConfListResult>>

    /**
     * 会议列表状态更新
     */
    @POST("/confspace/confs/status")
    fun getConferenceListStatus(@Body data: ConferenceStatusRequest): Call<ResponseResult<ConferenceStatusData>>

    /**
     * 会议空间详情
     */
    @POST("/confspace/conference/doc")
    fun getConferenceDoc(@Body data: ConferenceDocRequest): Call<ResponseResult<ConfSpaceConference>>

    /**
     * 删除会议记录
     */
    @POST("/confspace/record/delete")
    fun deleteRecord(@Body data: ReportOrRecordDeleteRequest): Call<ResponseResult<Any>>

    /**
     * 删除会议纪要
     */
    @POST("/confspace/report/delete")
    fun deleteReport(@Body data: ReportOrRecordDeleteRequest): Call<ResponseResult<Any>>

    /**
     * 重命名录像
     */
    @POST("/confspace/record/rename")
    fun renameRecord(@Body data: RecordRenameRequest): Call<ResponseResult<Any>>
}
