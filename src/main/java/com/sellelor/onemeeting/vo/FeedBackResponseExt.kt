/*
 * Adds a blocking helper to Retrofit calls. It returns the body on a 2xx reply. For other replies
 * or thrown errors, it logs them and returns a new wrapper with only an error status set.
 */
@file:JvmName("FeedBackResponseDataKt")

package com.sellelor.onemeeting.vo

import com.sellelor.common.baselib.util.LogUtil
import retrofit2.Call

fun <T> Call<FeedBackResponseData<T>>.getResponse(): FeedBackResponseData<T> {
    return try {
        val response = this.execute()
        if (response.isSuccessful) {
            // A null body throws here, and the catch below handles it.
            response.body()!!
        } else {
            LogUtil.w(TAG, "failed: ${response.message()}")
            // The status comes from com.sellelor.network.ErrorCode, not from this package's ErrorCode.
            FeedBackResponseData(status = com.sellelor.network.ErrorCode.ERROR.code)
        }
    } catch (e: Throwable) {
        LogUtil.e(TAG, "throw: $e")
        FeedBackResponseData(status = com.sellelor.network.ErrorCode.ERROR.code)
    }
}

private const val TAG = "FeedBackResponseData"
