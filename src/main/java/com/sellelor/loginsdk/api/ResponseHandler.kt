package com.sellelor.loginsdk.api

import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.loginsdk.util.Logger
import com.sellelor.loginsdk.vo.ErrorCode
import retrofit2.Call
import java.io.IOException

/**
 * Runs the call on the calling thread. A failed HTTP status gives its code, no connection gives
 * NO_NETWORK, anything else ERROR.
 */
fun <T> Call<ResponseData<T>>.getResponse(): ResponseData<T> = try {
    val response = execute()
    if (response.isSuccessful) {
        response.body() ?: ResponseData(ErrorCode.ERROR.code)
    } else {
        ResponseData(response.code(), msg = response.message())
    }
} catch (e: IOException) {
    Logger.e("ResponseHandler", "getResponse: $e")
    ResponseData(ErrorCode.NO_NETWORK.code)
} catch (e: Exception) {
    Logger.e("ResponseHandler", "getResponse: $e")
    ResponseData(ErrorCode.ERROR.code)
}
