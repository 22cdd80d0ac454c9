/*
 * Wraps a login reply with a status code, account payload, message, marketing entries for failures
 * and request id; @Keep shields it from shrinking.
 */
package com.sellelor.account.api.response

import androidx.annotation.Keep
import com.sellelor.account.api.response.market.MarketingInfoAndType
import java.io.Serializable

@Keep
class LoginResponseData(
    var code: Int,
    val data: AccountInfo? = null,
    val msg: String? = null,
    val failed_data:List<MarketingInfoAndType>?=null,
    val request_id: String? = null
): Serializable {
    override fun toString(): String {
        return "LoginResponseData(code=$code, data=$data, msg=$msg, failed_data=$failed_data, request_id=$request_id)"
    }

    /**
     * Only code 0 is success, and data may still be null then.
     */
    fun isOk() = code == 0
}
