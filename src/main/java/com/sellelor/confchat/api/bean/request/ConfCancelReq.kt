/*
 * Carries app, language and event fields, storing a zero shareId or oriStart as null.
 */
package com.sellelor.confchat.api.bean.request

import com.sellelor.confchat.api.bean.BaseReq

data class ConfCancelReq(
        val appId: Int,
        val language: Int,
        val emailLanguage: Int,
        val eventId: Long,
        var shareId: Int?,
        var oriStart: Long?) : BaseReq() {
    init {
        if (shareId == 0) {
            shareId = null
        }
        // Only exactly 0L becomes null; negative values pass through unchanged.
        if (oriStart == 0L) {
            oriStart = null
        }
    }
}
