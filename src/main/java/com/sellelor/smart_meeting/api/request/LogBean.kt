/*
 * Carries a log entry's level, tag and mutable message, and TAG() derives the tag to log under.
 */
package com.sellelor.smart_meeting.api.request

/**
 * @description: 日志
 */
data class LogBean constructor(
    val level: Int? = 0,
    val tag: String?,
    var message: String?) {

    fun TAG(): String {
        // A null, empty or literal "null" tag gives the bare prefix; tag "pay" gives
        // "JS-MEETING-pay".
        return if (tag.isNullOrEmpty() || tag == "null") JS_LOG_PREFIX else "$JS_LOG_PREFIX-$tag"
    }
    companion object {
        private const val JS_LOG_PREFIX = "JS-MEETING"
    }

}
