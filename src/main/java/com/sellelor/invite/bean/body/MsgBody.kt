/*
 * Mutable message envelope. The last four fields are nullable, and calling defaults to null.
 */
package com.sellelor.invite.bean.body

data class MsgBody(
        var command: String,
        var protocol: Protocol,
        var push_alert: PushAlert?,
        var call_push_info: CallPushInfo?,
        var current_status: String?,
        var calling: Boolean? = null)
