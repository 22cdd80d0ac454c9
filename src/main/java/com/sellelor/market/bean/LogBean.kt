/*
 * Log entry holding a level that defaults to 0 and may be null, a tag and a mutable message.
 */
package com.sellelor.market.bean

data class LogBean(
        val level: Int? = 0,
        val tag: String,
        var message: String?
)
