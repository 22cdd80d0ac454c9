package com.sellelor.loginsdk.util

import com.sellelor.loginsdk.R
import com.sellelor.loginsdk.vo.ErrorCode

/**
 * Gives the message the login SDK has for a server or client code.
 */
fun handleErrorCode(code: Int, show: (String) -> Unit) {
    val context = InjectorUtil.provideContext()
    val msgId = ErrorCode.values().firstOrNull { it.code == code && it.msgId != 0 }?.msgId
    show(
        if (msgId != null) context.getString(msgId)
        else context.getString(R.string.ul_error_tip_common_operation_failed_with_errorcode, code.toString())
    )
}
