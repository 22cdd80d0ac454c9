/*
 * Declares Retrofit endpoints that check whether a user has signed in and submit that user's
 * sign-in.
 */
package com.sellelor.interaction.service

import com.sellelor.interaction.data.BaseResponse
import com.sellelor.interaction.data.SignUserReq
import com.sellelor.interaction.model.SignInfo
import com.sellelor.interaction.model.SignStatus
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Both calls take the same SignUserReq body; isSigned returns a SignStatus and signUser the
 * resulting SignInfo.
 */
interface SignService {
    /**
     * 查询是否已签到
     */
    @POST("/interact/sign/submitted")
    suspend fun isSigned(@Body signUserReq: SignUserReq): BaseResponse<SignStatus>

    /**
     * 用户签到
     */
    @POST("/interact/sign/user")
    suspend fun signUser(@Body signUserReq: SignUserReq): BaseResponse<SignInfo>
}
