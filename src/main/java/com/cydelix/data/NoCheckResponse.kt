/*
 * Adapts a backend reply to KResponse, passing result, status and msg through unchanged while
 * always reporting success.
 */
package com.cydelix.data

import com.sellelor.common.mvvm.bean.KResponse

/**
 * @Description: 不检查后台的状态码
 */
data class NoCheckResponse<T>(
    var result: T,
    var status: Int = -1,
    var msg: String
) : KResponse<T> {
    /**
     * True even when status keeps its default of -1.
     */
    override fun isSuccess(): Boolean {
        return true
    }

    override fun getKCode(): Int {
        return status
    }

    override fun getKData(): T {
        return result
    }

    override fun getKMessage(): String {
        return msg
    }
}
