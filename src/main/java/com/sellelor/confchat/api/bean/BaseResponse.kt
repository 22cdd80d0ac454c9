/*
 * Generic response envelope that exposes its code, data and message through KResponse, so shared
 * code can read any response the same way.
 */
package com.sellelor.confchat.api.bean

import com.sellelor.common.mvvm.bean.KResponse

data class BaseResponse<T>(
    var data: T,
    var code: Int = -1,
    var msg: String?,
    var request_id: String,
    var timestamp: Long,
    var success_data: Any?,
    var failed_data: Any?
) : KResponse<T> {

    override fun getKCode(): Int {
        return code
    }

    override fun getKData(): T {
        return data
    }

    override fun getKMessage(): String? {
        return msg
    }

    /**
     * Only code 0 counts as success, so the default -1 counts as failure.
     */
    override fun isSuccess(): Boolean {
        return code == 0
    }
}
