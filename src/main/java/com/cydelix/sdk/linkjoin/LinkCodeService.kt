/*
 * Retrofit interface for the conference service's copy-data endpoint.
 */
package com.cydelix.sdk.linkjoin

import com.sellelor.common.mvvm.annotation.BaseUrl
import com.cydelix.sdk.linkjoin.bean.ConfDataRequest
import com.cydelix.sdk.linkjoin.bean.ConfDataResp
import com.cydelix.sdk.linkjoin.bean.ResponseResult

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

@BaseUrl("https://meetservice.example")
interface LinkCodeService {

    /**
     * Sends the request as a JSON body through the Gson converter and returns an unexecuted Call;
     * the leading slash resolves the path from the base URL's root.
     */
    @POST("/confservice/conference/getCopyConfData")
    fun getCopyConfData(@Body copyConfRequest: ConfDataRequest): Call<ResponseResult<ConfDataResp>>


}
