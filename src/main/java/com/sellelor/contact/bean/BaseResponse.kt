/*
 * Generic response envelope that exposes data, code and msg through KResponse; success means code
 * equals 0.
 */
package com.sellelor.contact.bean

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
    override fun getKData(): T = data
    override fun getKCode(): Int = code
    override fun getKMessage(): String? = msg

    /**
     * When code is not passed in, it stays -1, so this returns false.
     */
    override fun isSuccess(): Boolean {
        return code == 0
    }

}
