/*
 * Retrofit service with one POST call that sends a ConfDataRequest body and returns a Call
 * wrapping a ResponseResult of ConfDataResp.
 */
package com.sellelor.network

import com.sellelor.common.baselib.vo.ResponseResult
import com.sellelor.linkcode.ConfDataRequest
import com.sellelor.linkcode.ConfDataResp

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LinkCodeService {
    @POST("/confservice/conference/getCopyConfData")
    fun getCopyConfData(
        @Body request: ConfDataRequest
    ): Call<ResponseResult<ConfDataResp>>
}
