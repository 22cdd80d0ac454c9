/*
 * Log entry sent from the web side; TAG() derives its log tag.
 */
package com.sellelor.interaction.data.request

/**
 * Desc: web传过来的日志数据
 */
data class LogBean(
    val level: Int? = 0,
    val tag: String?,
    var message: String?
) {
    /**
     * For example, tag "net" gives "JS-INTERRACTION-net", while null, empty or the literal text
     * "null" gives the bare prefix.
     */
    fun TAG() = if (tag.isNullOrEmpty() || tag == "null") JS_LOG_PREFIX else "${JS_LOG_PREFIX}-${tag}"

    companion object {
        const val JS_LOG_PREFIX = "JS-INTERRACTION"
    }
}
