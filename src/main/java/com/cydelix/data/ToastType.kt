/*
 * Toast type code with its message; a plain class, so it has no generated equality.
 */
package com.cydelix.data

class ToastType(
        val type: Int,
        val msg: String
) {
    companion object {
        // 创建流
        const val TYPE_STREAM_ADD = 0
    }
}
