/*
 * Carries a reply with a numeric code, an optional payload of type T, a message and a request id.
 */
package com.sellelor.settings.bean

import java.io.Serializable

class ResponseData<T>(var code: Int,
                      val data: T? = null,
                      val msg: String? = null,
                      val request_id: String? = null) : Serializable {

    fun isOk(): Boolean {
        // Any nonzero code, negative included, means failure.
        return code == 0
    }

    override fun toString(): String {
        return "ResponseData(code=$code, data=$data, msg=$msg, request_id=$request_id)"
    }
}
