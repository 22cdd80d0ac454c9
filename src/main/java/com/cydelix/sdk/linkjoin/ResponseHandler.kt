/*
 * Runs a Retrofit call synchronously and returns a ResponseData in every case. On success it is
 * the body, and otherwise the HTTP status code, such as 404. It is NO_NETWORK (-100) when the host
 * can't be resolved, and ERROR (-1) for any other throwable.
 */
package com.cydelix.sdk.linkjoin

import com.cydelix.sdk.linkjoin.bean.ResponseData

import java.net.UnknownHostException

import retrofit2.Call

private const val TAG = "ResponseHandler"

fun <T> Call<ResponseData<T>>.getResponse(): ResponseData<T> {
    return try {
        val response = execute()
        if (response.isSuccessful) {
            response.body() as ResponseData<T>
        } else {
            ResponseData<T>(response.code())
        }
    } catch (e: Throwable) {
        if (e is UnknownHostException) {
            ResponseData(ErrorCode.NO_NETWORK.code)
        } else {
            ResponseData(ErrorCode.ERROR.code)
        }
    }
}
