/*
 * Retrofit contract for the auth server, with paths relative to the configured base URL. login
 * posts a LoginRequest body and returns a LoginResponse directly. logout sends the user, session
 * and site identifiers as headers.
 */
package com.sellelor.sdk.login.api

import com.sellelor.sdk.login.data.BaseSdkResponse
import com.sellelor.sdk.login.data.LoginRequest
import com.sellelor.sdk.login.data.LoginResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApiService {

    /**
     * 登录
     */
    @POST("authserver/auth/login")
    suspend fun login(@Body loginRequest: LoginRequest): LoginResponse

    /**
     * The result is wrapped in BaseSdkResponse, so callers should check isSuccess (code 0) before
     * they read the Boolean data.
     */
    @POST("authserver/auth/session/logout")
    suspend fun logout(
        @Header("User-Id") userId: Int,
        @Header("Session-Id") sessionId: String,
        @Header("Site-Id") siteId: Int
    ): BaseSdkResponse<Boolean>
}
