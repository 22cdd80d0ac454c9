/*
 * Wraps a login reply so that it satisfies KResponse, which exposes the code, the Account data and
 * the message.
 */
package com.sellelor.sdk.login.data

import androidx.annotation.Keep
import com.sellelor.common.mvvm.bean.KResponse

@Keep
class LoginResponse(
    var code: Int,
    val data: Account? = null,
    val msg: String? = null,

    val failed_data: List<MarketingInfoAndType>? = null,
    val request_id: String? = null
) : KResponse<Account> {

    override fun getKCode(): Int = code
    override fun getKData(): Account? = data
    override fun getKMessage(): String? = msg
    /**
     * Only code 0 counts as success, and any other value, including a negative one, is a failure.
     */
    override fun isSuccess(): Boolean = code == 0
}
