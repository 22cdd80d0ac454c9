package com.sellelor.common.baselib.vo

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Answer of the UMS login server: a code (0 is success), the data and a message.
 */
@Keep
class ResponseData<T>(
    val code: Int,
    val data: T? = null,
    val msg: String? = null
) : Serializable {
    fun isOk() = code == 0

    override fun toString(): String = "ResponseData(code=$code, data=$data, msg=$msg)"
}
