/*
 * Retrofit suspend calls that fetch default or per-user environment replies and download raw
 * content; both lookups send product_type, defaulting to meeting.
 */
package com.sellelor.common.mvvm.bean.cas

import com.sellelor.common.mvvm.annotation.BindUrls
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

@BindUrls(values = ["https://cas.conference.example"])
interface DefaultService {
    /**
     *  productType defaults to "meeting"
     */
    @GET("/cas/casapi/auth/defaultenv")
    suspend fun getCasEnv(@Query("product_type") productType: String = "meeting"): CasResponse

    /**
     * 根据user_id
     */
    @GET("cas/casapi/auth/lookupbyuserid")
    suspend fun lookup(
        @Query(value = "user_id") user_id: Int,
        @Query(value = "product_type") product_type: String = "meeting"): CasResponse


    @GET
    suspend fun downloadImage(@Url url:String): Response<ResponseBody>

}
