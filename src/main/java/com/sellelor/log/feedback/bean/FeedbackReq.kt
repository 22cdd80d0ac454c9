/*
 * Only phone and content take part in the data-class equality; attaches and logPath are set
 * afterwards and are also left out of toString.
 */
package com.sellelor.log.feedback.bean

data class FeedbackReq(val phone: String, val content: String) {
    var attaches: List<String>? = null
    var logPath: String? = null

    override fun toString(): String {
        return "FeedbackReq(phone=$phone, content=$content)"
    }
}
