/*
 * Wraps a code, payload and message as a KResponse whose isSuccess reports true whatever the code
 * holds.
 */
package com.sellelor.projection.bean.result

import com.sellelor.common.mvvm.bean.KResponse

class CallResponse<T>(var code: Int, var data: T, var msg: String?) : KResponse<T> {
    override fun isSuccess() = true

    override fun getKMessage(): String? = msg

    override fun getKCode(): Int = code

    override fun getKData(): T = data
}
