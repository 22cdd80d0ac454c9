/*
 * Retrofit API that fetches a default environment for a product type as raw JSON. Callers get an
 * instance through casService(), which registers the base URL and then asks RetrofitFactory for
 * the service.
 */
package com.cydelix.media.fs

import com.sellelor.common.mvvm.annotation.BaseUrl
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.google.gson.JsonObject
import com.cydelix.api.API
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

@BaseUrl("https://service.example/")
interface CasService {

    /**
     * The function suspends and returns the whole Response, so callers can check the HTTP status
     * before reading the body.
     */
    @GET("/cas/casapi/auth/defaultenv")
    suspend fun getCasEnv(@Query("product_type") product_type: String):Response<JsonObject>


    companion object {
        // Calls addBaseUrl with API.casSeverUrl on every call, always before getService.
        fun casService(): CasService {
            RetrofitFactory.addBaseUrl(CasService::class.java, API.casSeverUrl)
            return RetrofitFactory.getService(CasService::class.java)
        }
    }
}
