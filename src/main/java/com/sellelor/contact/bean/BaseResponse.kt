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
    override val kData: T
        get() = data
    override val kCode: Int
        get() = code
    override val kMessage: String?
        get() = msg

    /**
     * Only code 0 counts as success, so the default of -1 means failure.
     */
    override fun isSuccess(): Boolean {
        return code == 0
    }

}
