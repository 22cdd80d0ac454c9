/*
 * Adapts a code, msg and data envelope to KResponse.
 */
package com.sellelor.interaction.data

import com.sellelor.common.mvvm.bean.KResponse

data class BaseResponse<T>(
    var code: Int,
    var msg: String = "",
    var request_id: String = "",
    var timestamp: Long,
    var data: T
) : KResponse<T> {
    /**
     * Only code zero counts as success, and any other value fails.
     */
    override fun isSuccess(): Boolean = code == 0
    override fun getKCode(): Int = code
    override fun getKData(): T? = data
    override fun getKMessage(): String = msg
}
