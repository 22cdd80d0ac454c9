package com.sellelor.common.baselib.vo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ResponseData<T>(
    var code: Int,
    val data: T? = null,
    val msg: String? = null,
    val request_id: String? = null
) : Serializable {

    /**
     * Only code 0 counts as success. Even then, data may still be null.
     */
    fun isOk() = code == 0

    override fun toString(): String {
        return "ResponseData(code=$code, data=$data, msg=$msg, request_id=$request_id)"
    }
}
