/*
 * A generic serializable envelope for every server reply: it carries a status code, an optional
 * typed result, a content type and a timestamp.
 */
package com.sellelor.module.addressbook.base

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class AddrResponseData<T>(
        // 错误码
        var status: Int = 0,
        // 响应数据
        var result: T? = null,
        val content_type: String? = null,
        // 服务器响应时间
        val timestamp: Long = 0): Serializable {

    /**
     * Success means the status is exactly 0, which is also the default.
     */
    fun isOk(): Boolean {
        return status == 0
    }
}
