/*
 * Declares Retrofit POST endpoints for Live records and conference summaries. Each method only
 * builds a Call, so nothing is sent until the caller executes or enqueues it. Every response is
 * wrapped in ResponseData, and the list query returns a map from string keys to lists of
 * EventDetail. Delete and rename responses are typed Any, so their payload is left untyped.
 */
package com.sellelor.network

import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.databean.EventDetail
import com.sellelor.databean.GetConfSummaryRequest
import com.sellelor.databean.GetConfSummaryResp
import com.sellelor.databean.LiveDeleteRequest
import com.sellelor.databean.LiveListRequest
import com.sellelor.databean.LiveRenameRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LiveRequest {

    //查询全量Live列表
    @POST("/uniform/rs/conference/v2/liverecords/batch")
    fun getLiveList(@Body request: LiveListRequest): Call<ResponseData<Map<String, List<EventDetail>>>>

    //删除批量live列表
    @POST("/uniform/rs/confsummary/v2/deletefile")
    fun deleteLiveList(@Body request: LiveDeleteRequest): Call<ResponseData<Any>>

    //LIVE重命名
@POST("/uniform/rs/conference/v2/liverecords/rename")
fun renameLiveList(@Body request: LiveRenameRequest): Call<ResponseData<Any>>

    //ConfSummary字段查询
    @POST("/uniform/rs/confsummary/viewConfSummary")
    fun getConfSummary(@Body request: GetConfSummaryRequest): Call<ResponseData<GetConfSummaryResp>>

    companion object {
        private const val TAG = "LiveRequest"
        private const val URL_UNIFORM_PATH = "/uniform/rs"
    }
}
