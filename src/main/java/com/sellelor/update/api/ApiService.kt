/*
 * Declares the upgrade server's Retrofit endpoints: a GET version check that sends every argument
 * as a query parameter, and a form-encoded POST download that combines two form fields with one
 * query parameter. Both are suspend functions that return the raw response body as a String.
 */
package com.sellelor.update.api

import com.sellelor.common.mvvm.annotation.BaseUrl
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Matches UpdateConfig's default server; assigning UpdateConfig.server passes a replacement
 * address for ApiService to RetrofitFactory.
 */
@BaseUrl("http://upgrade.example:80")
interface ApiService {
    /**
     * 获取版本
     */
    @GET("/upgradeserver/v2/checkversion")
    suspend fun getVersion(
        @Query("a") a: Int,
        @Query("s") s: Int,
        @Query("v") v: String,
        @Query("ct") ct: Int?,
        @Query("siteId") siteId: Int?,
        @Query("lang") lang: String?,
        @Query("os_type") os_type: String,
        @Query("os_version") os_version: String,
        @Query("integration") integration: Int,
        @Query("silent") silent: Int
    ): String

    /**
     * 下载
     */
    @POST("/upgradeserver/download")
    @FormUrlEncoded
    suspend fun download(
        @Field("f") f: String,
        @Field("r") r: String,
        @Query("yhy_p") yhy_p: String?
    ): String
}
