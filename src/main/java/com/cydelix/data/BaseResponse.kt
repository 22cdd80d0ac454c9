/*
 * Adapts the server envelope to KResponse: success means status 0, and the payload comes from
 * result, falling back to data when result is null.
 */
package com.cydelix.data

import com.sellelor.common.mvvm.bean.KResponse

data class BaseResponse<T>(
    var result: T?,
    var data: T?,
    var status: Int = -1,
    var msg: String,
    var timestamp: Long = 0
) : KResponse<T> {
    override fun getKCode(): Int
        = status
    override fun getKData(): T?
        = result ?: data
    override fun getKMessage(): String
        = msg
    override fun isSuccess(): Boolean {
        return status == 0
    }
}
