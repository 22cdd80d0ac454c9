/*
 * Runs a Retrofit call synchronously on the calling thread and turns every outcome into a response
 * object instead of throwing. An HTTP success returns the parsed body, and a non-2xx status
 * becomes a response holding that status code. UnknownHostException maps to NO_NETWORK and any
 * other throwable to ERROR.
 */
package com.sellelor.account.repository

import com.sellelor.account.api.response.LoginResponseData
import com.sellelor.account.api.response.ResponseData
import com.sellelor.account.constants.ErrorCode
import com.sellelor.account.wrapper.logE
import com.sellelor.account.wrapper.logW

import java.net.UnknownHostException

import retrofit2.Call

private const val TAG = "ResponseHandler"

fun <T> Call<ResponseData<T>>.getResponse(): ResponseData<T> {
    return try {
        val response = execute()
        if (response.isSuccessful) {
            // A successful response with no body makes this cast throw, and the catch below turns
            // that into the ERROR code.
            return response.body() as ResponseData<T>
        } else {
            logW(TAG, "failed: ${response.message()}")
            return ResponseData(response.code())
        }
    } catch (e: Throwable) {
        logE(TAG, "Call error", e)
        return if (e is UnknownHostException) {
            ResponseData(ErrorCode.NO_NETWORK.code)
        } else {
            ResponseData(ErrorCode.ERROR.code)
        }
    }
}

/**
 * Same handling as above for login calls, whose body type is LoginResponseData rather than
 * ResponseData<T>.
 */
fun Call<LoginResponseData>.getResponse(): LoginResponseData {
    return try {
        val response = execute()
        if (response.isSuccessful) {
            return response.body() as LoginResponseData
        } else {
            logW(TAG, "failed: ${response.message()}")
            return LoginResponseData(response.code())
        }
    } catch (e: Throwable) {
        logE(TAG, "Call error", e)
        return if (e is UnknownHostException) {
            LoginResponseData(ErrorCode.NO_NETWORK.code)
        } else {
            LoginResponseData(ErrorCode.ERROR.code)
        }
    }
}
