/*
 * Executes a Retrofit call on the current thread and turns every outcome into a ResponseResult. A
 * success gives the body, a non-2xx status gives that HTTP code, and a thrown exception gives an
 * error code.
 */
package app.conf.repository

import com.sellelor.common.baselib.util.LogBaseUtil
import com.cydelix.sdk.linkjoin.bean.ResponseResult
import com.sellelor.network.ErrorCode
import retrofit2.Call
import java.net.UnknownHostException

fun <T> Call<ResponseResult<T>>.getResponse(): ResponseResult<T> {
    return try {
        val response = this.execute()
        if (response.isSuccessful) {
            // A successful response with a null body throws here, and the catch below turns that
            // into ERROR.
            response.body()!!
        } else {
            LogBaseUtil.w("ConfSpaceResponseHandler failed: ${response.message()}")
            ResponseResult(response.code())
        }
    } catch (e: Throwable) {
        LogBaseUtil.e("ConfSpaceResponseHandler throw: $e")
        // A failed host lookup is reported as NO_NETWORK, and every other throwable as ERROR.
        if (e is UnknownHostException) {
            ResponseResult(ErrorCode.NO_NETWORK.code)
        } else {
            ResponseResult(ErrorCode.ERROR.code)
        }
    }
}
