/*
 * Carries a numeric error code and message as an Exception. getErrorTip formats the code into a
 * string resource: the default code picks the network-error text, and every other code picks the
 * network-problem text.
 */
package com.sellelor.common.mvvm.http.exception

import android.content.Context
import com.sellelor.common.R

/**
 * 封装Exception
 */
class KThrowable constructor(var code: Int, var errMsg: String) : Exception() {

    /**
     * Uses the entry's exception name as the message.
     */
    constructor(error: ERROR) : this(error.code, error.exception)

    /**
     * 提示
     */
    fun getErrorTip(context: Context): String {
        return when (code) {
            ERROR.DEFAULT.code -> {
                String.format(context.getString(R.string.gnet_network_error), code)
            }
            ERROR.E_1600.code -> {
                String.format(context.getString(R.string.gnet_network_has_problem), code)
            }
            else -> {
                String.format(context.getString(R.string.gnet_network_has_problem), code)
            }
        }
    }

    override fun toString(): String {
        return "KThrowable(code=$code, errMsg='$errMsg')"
    }
}
