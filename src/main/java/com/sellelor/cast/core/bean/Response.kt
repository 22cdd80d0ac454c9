/*
 * Adapts a server reply to KResponse, accepting either a status or a code field and either a
 * result or a data payload.
 */
package com.sellelor.cast.core.bean

import com.sellelor.common.mvvm.bean.KResponse

data class Response<T>(
    var result: T?,
    var data: T?,
    var status: Int = -1,
    var code: Int = -1,
    var msg: String?,
    var request_id: String
) : KResponse<T> {

    override fun isSuccess(): Boolean {
        return status == 0 || code == 0
    }

    /**
     * -1 means status was never set, so status=-1, code=5 reports 5.
     */
    override fun getKCode(): Int =
        if (status == -1) code else status

    override fun getKData(): T? {
        return result ?: data
    }

    override fun getKMessage(): String? =
        msg ?: ""
}
