package com.sellelor.common.baselib.vo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ResponseResult<T>(
    var status: Int,
    val result: T? = null,
    val msg: String? = null,
    val request_id: String? = null
) : Serializable {

    /**
     * This envelope uses the same success rule, but reports its outcome in status instead of code.
     */
    fun isOk() = status == 0

    override fun toString(): String {
        return "ResponseResult(status=$status, result=$result, msg=$msg, request_id=$request_id)"
    }
}
