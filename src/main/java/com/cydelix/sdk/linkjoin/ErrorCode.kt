/*
 * Status codes for link lookups; msgId defaults to zero for every entry.
 */
package com.cydelix.sdk.linkjoin

enum class ErrorCode(val code: Int, val msgId: Int = 0) {

    SUCCESS(0),
    ERROR(-1),
    EXCEPTION(-400),
    CHECK_USERIFO_FAILED(-200),
    FAIL_GET_PCODE(-300),
    NO_NETWORK(-100)

}
