/*
 * Adapts a response whose payload and status may sit under either of two fields to KResponse, so
 * callers need not know which field the server filled.
 */
package com.sellelor.market.bean

import com.sellelor.common.mvvm.bean.KResponse
import java.io.Serializable

/**
 * 结果可能位于[result]或[data]，状态码可能位于[status]或[code]的Response
 */
data class NoneCheckResponse<T>(var result: T?,
                           var data: T?,
                           var status: Int = -1,
                           var code: Int = -1,
                           var msg: String,
                           var request_id: String) : KResponse<T>, Serializable {

    override fun isSuccess(): Boolean {
        return status == 0 || code == 0
    }

    override fun getKCode(): Int {
        // An unset status stays -1, so code is used; status 0 with code 5 returns 0.
        return if (status == -1) code else status
    }

    override fun getKMessage(): String {
        return msg
    }

    override fun getKData(): T? {
        return result ?: data
    }
}
