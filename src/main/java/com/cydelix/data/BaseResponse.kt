package com.cydelix.data

import com.sellelor.common.mvvm.bean.KResponse

data class BaseResponse<T>(
    var result: T?,
    var data: T?,
    var status: Int = -1,
    var msg: String,
    var timestamp: Long = 0
) : KResponse<T> {
    override val kCode: Int
        get() = status
    /**
     * Prefers result and falls back to data only when result is null.
     */
    override val kData: T?
        get() = result ?: data
    override val kMessage: String
        get() = msg
    /**
     * Only status 0 succeeds; the -1 default makes an unset status a failure.
     */
    override fun isSuccess(): Boolean {
        return status == 0
    }
}
