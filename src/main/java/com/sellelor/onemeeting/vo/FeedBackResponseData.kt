/*
 * Serializable generic wrapper that holds a status, an optional typed result, a content type and a
 * timestamp.
 */
package com.sellelor.onemeeting.vo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class FeedBackResponseData<T>(
    var status: Int = 0,
    var result: T? = null,
    val content_type: String? = null,
    val timestamp: Long = 0
):Serializable {

    /**
     * Success means the status equals OK's code of zero, so a default-constructed instance reports
     * OK.
     */
    fun isOk(): Boolean {
        return status == ErrorCode.OK.code
    }
}
