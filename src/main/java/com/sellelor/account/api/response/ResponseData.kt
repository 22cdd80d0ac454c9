/*
 * Generic reply envelope with a status code, an optional payload of type T, a message and a
 * request id.
 */
package com.sellelor.account.api.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ResponseData<T>(
    var code: Int,
    val data: T? = null,
    val msg: String? = null,
    val request_id: String? = null
): Serializable {
    override fun toString(): String {
        return "ResponseData(code=$code, data=$data, msg=$msg, request_id=$request_id)"
    }

    /**
     * Code 0 alone means success.
     */
    fun isOk() = code == 0
}
