/*
 * Wraps a service reply: status code, optional server URL list, message and request id.
 */
package com.sellelor.common.mvvm.bean.cas

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CasResponse(
    var code: Int,
    val data: List<ServerUrls>? = null,
    val msg: String? = null,
    val request_id: String? = null
) : Serializable {
    fun isOk(): Boolean {
        // Success means the code is exactly zero; any other value fails.
        return this.code == 0
    }

    override fun toString(): String {
        return "ResponseData(code=$code, data=$data, msg=$msg, request_id=$request_id)"
    }
}
