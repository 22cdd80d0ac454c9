/*
 * Wraps GsonUtils JSON conversion so that any thrown error is logged as a warning and returned as
 * null instead of propagating.
 */
package com.cydelix.common.utils

import com.sellelor.common.utils.LogUtil

inline fun <reified T> String.fromJson(): T? {
    return kotlin.runCatching {
        GsonUtils.fromJson(this, T::class.java)
    }.onFailure {
        LogUtil.w("fromJson", "failed: $it")
    }.getOrNull()
}

fun <T> T.toJson(): String? {
    return kotlin.runCatching {
        GsonUtils.toJson(this)
    }.onFailure {
        LogUtil.w("toJson", "failed: $it")
    }.getOrNull()
}
