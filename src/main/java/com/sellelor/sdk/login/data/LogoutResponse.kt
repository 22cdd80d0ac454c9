/*
 * Logout reply with the same shape as the login reply, but its data is untyped.
 */
package com.sellelor.sdk.login.data

import androidx.annotation.Keep
import com.sellelor.common.mvvm.bean.KResponse

@Keep
class LogoutResponse(
    var code: Int,
    val data: Any? = null,
    val msg: String? = null,
    val failed_data: List<MarketingInfoAndType>? = null,
    val request_id: String? = null
) : KResponse<Any> {

    override fun getKCode(): Int = code
    override fun getKData(): Any? = data
    override fun getKMessage(): String? = msg
    /**
     * Only code 0 is success, and data may still be null then because it defaults to null.
     */
    override fun isSuccess(): Boolean = code == 0
}
