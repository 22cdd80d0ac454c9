/*
 * Carries the phone number, the feedback text, and an optional log path and attachment paths.
 */
package com.sellelor.onemeeting.ui.feedback.bean

data class FeedbackReq(val phone: String, val content: String) {
    var logPath: String? = null
    var attaches: List<String>? = null
}
