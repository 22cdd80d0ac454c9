/*
 * Declares suspend Retrofit POST calls to a conference service that fetch a Pcode, conference data
 * by smart URL, personal tools, anti-fraud info, coupons and server status. Each posts one request
 * body and returns a BaseResponse wrapping the typed result, so callers must run them inside a
 * coroutine.
 */
package com.cydelix.service.base

import com.sellelor.common.mvvm.annotation.BaseUrl
import com.cydelix.data.BaseResponse
import com.cydelix.data.CouponListReq
import com.cydelix.data.CouponListResp
import com.cydelix.data.FraudReq
import com.cydelix.data.FraudResp
import com.cydelix.data.GetServerStatusReq
import com.cydelix.data.GetServerStatusResp
import com.cydelix.data.PcodeResp
import com.cydelix.data.PersonalToolsReq
import com.cydelix.data.PersonalToolsResp
import com.cydelix.sdk.linkjoin.bean.ConfDataSUrlRequest
import com.cydelix.sdk.linkjoin.bean.ConfDataSUrlResp

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

@BaseUrl("https://meeting.example")
interface MeetingApiService {

    /**
     * These paths have no leading slash and resolve under the base URL path, while the smart-URL
     * call below uses a path that resolves from the host root; with this root-only base URL both
     * reach the same host path.
     */
    companion object {
        /**
         * The caller builds the RequestBody for this path, including its media type, because
         * Retrofit sends such a body as given without a converter.
         */
        const val GET_CONF_PCODE = "confservice/conference/getConfPcode"
        const val GET_PERSONAL_TOOLS = "confservice/account/personalTools"
        const val GET_FRAUD_INFO = "confservice/account/getUserAntiFraudInfo"
        const val GET_COUPON_LIST = "confservice/coupon/list"
        const val GET_SERVER_STATUS = "confservice/conference/getServerStatus"
    }

    /**
     * Only this call takes a RequestBody body. The other calls take named request types.
     */
    @POST(GET_CONF_PCODE)
    suspend fun getConfPcode(@Body requestBody: RequestBody): BaseResponse<PcodeResp>

    /**
     * smartURL获取会议信息
     */
    @POST("/confservice/conference/getConfDataBySUrl")
    suspend fun getConfDataBySUrl(@Body confDataSUrlRequest: ConfDataSUrlRequest): BaseResponse<ConfDataSUrlResp>

    /**
     * 获取个人自定义配置
     */
    @POST(GET_PERSONAL_TOOLS)
    suspend fun getPersonalTools(@Body request: PersonalToolsReq): BaseResponse<PersonalToolsResp>

    /**
     * 获取用户反欺诈信息
     */
    @POST(GET_FRAUD_INFO)
    suspend fun getFraudInfo(@Body req: FraudReq): BaseResponse<FraudResp>

    /**
     * 获取优惠券信息
     */
    @POST(GET_COUPON_LIST)
    suspend fun getCouponList(@Body req: CouponListReq): BaseResponse<CouponListResp>

    /**
     * 获取服务状态
     */
    @POST(GET_SERVER_STATUS)
    suspend fun getServerStatus(@Body serverStatusReq: GetServerStatusReq): BaseResponse<GetServerStatusResp>

}
