/*
 * Declares Retrofit POST endpoints for conference lists, conference details and marketing content.
 * It also adds getResponse, which runs such a call synchronously. Instead of throwing, getResponse
 * turns any failure into a ResponseData carrying ErrorCode.ERROR.
 */
package com.sellelor.network

import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.account.api.response.ResponseData
import com.sellelor.db.entity.ConferenceEntity
import com.sellelor.router.meeting.bean.MarketRequest
import com.sellelor.router.meeting.bean.MarketResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 会议相关网络请求
 */
interface ConfClientRequest {
    companion object {
        /**
         * Shared prefix for the two conference endpoints; the marketing endpoint uses its own
         * path.
         */
        private const val URL_UNIFORM_PATH = "/uniform/rs"
    }

    /**
     * 取会议列表
     */
    @POST("$URL_UNIFORM_PATH/conference/gnetlist")
    fun requestMeetingList(@Body meetingListRequest: MeetingListRequest):
            Call<ResponseData<List<ConferenceEntity>>>

    /**
     * 取会议信息
     */
    @POST("$URL_UNIFORM_PATH/conference/infos")
    fun requestConfInfo(@Body confinfoRequest: ConfInfoRequest):
            Call<ResponseData<List<ConferenceEntity>>>

    /**
     * 请求会议富媒体信息
     */
    @POST("/accountserver/marketing/url/catch")
    fun requestMarketingModelInfo(@Body marketReq: MarketRequest):
            Call<ResponseData<List<MarketResponse>>>

}

private const val TAG = "ConfClientRequest"

/**
 * 同步执行请求，失败或异常时返回错误码
 */
fun <T> Call<ResponseData<T>>.getResponse(): ResponseData<T> {
    try {
        // execute blocks until the server replies, so callers must be off the main thread.
        val res = this.execute()
        if (res.isSuccessful) {
            // A successful status with a null body makes !! throw inside the try, so that case
            // also ends in the error result.
            return res.body()!!
        } else {
            LogUtil.w(TAG, "failed: ${res.message()}")
        }
    } catch (t: Throwable) {
        LogUtil.e(TAG, "throw: $t")
    }
    // Reached after a non-2xx status or any throwable.
    return ResponseData(ErrorCode.ERROR.code)
}
