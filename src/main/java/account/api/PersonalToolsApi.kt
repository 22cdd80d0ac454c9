/*
 * Groups four Retrofit POST calls whose payloads all arrive wrapped in ResponseResult. Each call
 * takes a single request object as its body and returns an unexecuted Call, so the caller decides
 * whether to run it synchronously or enqueue it.
 */
package account.api

import com.cydelix.sdk.linkjoin.bean.ResponseResult
import com.sellelor.common.mvvm.annotation.BaseUrl
import com.sellelor.onemeeting.vo.CouponListResult
import com.sellelor.onemeeting.vo.GetMarketInfoRequest
import com.sellelor.onemeeting.vo.GetMarketInfoResp
import com.sellelor.onemeeting.vo.PersonalToolsResp
import com.sellelor.onemeeting.vo.ShortLinkReq
import com.sellelor.onemeeting.vo.ShortLinkResp
import com.sellelor.onemeeting.vo.UserCustomerCodeRequest
import com.sellelor.onemeeting.vo.VipCardRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every path below begins with a slash, so Retrofit resolves it from the root of the host rather
 * than from any path in the base URL.
 */
@BaseUrl("https://meeting.example/")
interface PersonalToolsApi {

    /**
     * Posts the customer-code request and returns the personal tools payload.
     */
    @POST("/confservice/account/personalTools")
    fun getPersonalTools(
        @Body request: UserCustomerCodeRequest
    ): Call<ResponseResult<PersonalToolsResp>>

    /** 获取短链信息。*/
    @POST("/confservice/conference/getConfData")
    fun getShortLinkData(
        @Body requestBody: ShortLinkReq
    ): Call<ResponseResult<ShortLinkResp>>

    /**
     * The coupon list request uses VipCardRequest as its body.
     */
    @POST("/confservice/coupon/list")
    fun getCouponList(@Body requestBody: VipCardRequest): Call<ResponseResult<CouponListResult>>

    /**
     * Posts a GetMarketInfoRequest and returns the market info wrapped in ResponseResult.
     */
    @POST("/confservice/account/mktinfo")
    fun getMarketInfo(@Body requestBody: GetMarketInfoRequest): Call<ResponseResult<GetMarketInfoResp>>

}
