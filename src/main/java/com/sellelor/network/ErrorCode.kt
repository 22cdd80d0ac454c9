/*
 * Enumerates result codes; msgId defaults to zero for every entry.
 */
package com.sellelor.network

enum class ErrorCode(val code: Int, val msgId: Int = 0) {
    SUCCESS(0),
    ERROR(-1),
    NO_NETWORK(-100),
}
