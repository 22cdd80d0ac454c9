/*
 * Retrofit contract that looks up a user's server URL entries by user id.
 */
package com.sellelor.sdk.login.api

import com.sellelor.sdk.login.PRODUCT_TYPE
import com.sellelor.sdk.login.data.BaseSdkResponse
import com.sellelor.sdk.login.data.ServerUrls
import retrofit2.http.GET
import retrofit2.http.Query

interface CasApiService {

    /**
     * If product_type is not passed, it defaults to PRODUCT_TYPE. The response wraps a list of
     * ServerUrls, and that list may be null.
     */
    @GET("cas/casapi/auth/lookupbyuserid")
    suspend fun lookup(
        @Query("user_id") user_id: Int,
        @Query("product_type") product_type: String = PRODUCT_TYPE
    ): BaseSdkResponse<List<ServerUrls>>
}
