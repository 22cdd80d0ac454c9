package com.sellelor.invite.bean.body

/**
 * Mutable; push_alert, calling and call_push_info may be null.
 */
data class MsgBody(
        var message: String,
        var protocol: Protocol,
        var push_alert: PushAlert?,
        var calling: Boolean?,
        var call_push_info: CallPushInfo?)
