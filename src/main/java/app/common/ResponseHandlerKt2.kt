/*
 * Turns a Retrofit call into a ResponseResult that is never null. It runs the call synchronously
 * and maps each failure to a code.
 */
package app.common

import com.sellelor.common.baselib.util.LogBaseUtil
import com.cydelix.sdk.linkjoin.bean.ResponseResult
import com.sellelor.onemeeting.vo.ErrorCode
import java.net.UnknownHostException
import retrofit2.Call

/**
 * 保证返回结果不为空，不支持网络回调(异步接口)
 */
fun <T> Call<ResponseResult<T>>.toResponseResult(): ResponseResult<T> {
    return try {
        // execute() blocks the calling thread until the response arrives, so this must not run on
        // the main thread.
        val response = this.execute()
        when {
            response.isSuccessful -> {
                // A successful response with no body makes this cast throw, and the catch below
                // then returns ErrorCode.ERROR.
                response.body() as ResponseResult<T>
            }
            else -> {
                val message = response.message()
                LogBaseUtil.w("ResponseHandler failed: $message")
                // For a non-2xx response such as HTTP 404, the result carries the HTTP code
                // itself, here 404.
                ResponseResult(response.code())
            }
        }
    } catch (t: Throwable) {
        LogBaseUtil.e("ResponseHandler throw: $t")
        if (t is UnknownHostException) {
            ResponseResult(ErrorCode.NO_NETWORK.code)
        } else {
            ResponseResult(ErrorCode.ERROR.code)
        }
    }
}
