package com.sellelor.loginsdk.util

import com.sellelor.account.wrapper.logE
import com.sellelor.account.wrapper.logI
import com.sellelor.account.wrapper.logW

/**
 * Login SDK log, written through the account log.
 */
object Logger {
    fun i(tag: String, message: String?) = logI(tag, message)
    fun w(tag: String, message: String?) = logW(tag, message)
    fun e(tag: String, message: String?) = logE(tag, message)
}
