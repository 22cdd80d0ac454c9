/*
 * Lists result codes, each with an optional message id that defaults to zero.
 */
package com.sellelor.onemeeting.vo

enum class ErrorCode(val code: Int, val msgId: Int = 0) {
    OK(0),
    ERROR(-1),
    NO_NETWORK(-100),//网络错误
    CANNOT_ASK_UPGRADE_REPEATEDLY(14908),
}
