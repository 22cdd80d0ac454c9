/*
 * Declares suspend POST calls that create and fetch short URLs, each returning a NoCheckResponse
 * instead of a BaseResponse.
 */
package com.cydelix.service.base

import com.sellelor.common.mvvm.annotation.BaseUrl
import com.cydelix.data.NoCheckResponse
import com.cydelix.document.bean.DocumentShortBean
import com.cydelix.document.bean.DocumentShortCreateBean
import com.cydelix.document.data.DocumentShortCreateReq
import com.cydelix.document.data.DocumentShortReq

import retrofit2.http.Body
import retrofit2.http.POST

@BaseUrl("https://short.example")
interface UrlApiService {

    /**
     * Both paths start with a slash, so Retrofit resolves them from the host root and ignores any
     * path in the base URL.
     */
    companion object {
        const val SHORT_CREATE = "/urlserver/short/create"
        const val SHORT_FETCH = "/urlserver/short/fetch"
    }

    @POST(SHORT_CREATE)
    suspend fun createShortUrl(@Body req: DocumentShortCreateReq): NoCheckResponse<DocumentShortCreateBean>

    @POST(SHORT_FETCH)
    suspend fun getShortFetch(@Body req: DocumentShortReq): NoCheckResponse<DocumentShortBean>

}
