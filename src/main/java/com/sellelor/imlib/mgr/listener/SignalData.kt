/*
 * Carries one parsed signal: a command string, optional effect timing, a sequence number and a
 * JSON payload. commandType maps the command onto a SignalType.
 */
package com.sellelor.imlib.mgr.listener

import org.json.JSONObject

data class SignalData(
    val command: String?,
    val effect: EffectData?,
    val seq: Long?,
    val data: JSONObject?
) {
    /**
     * Computed on each read. Matching is exact and case-sensitive, so a null command or an
     * unlisted one such as "LOG_UPLOAD" yields UNKNOWN.
     */
    val commandType: SignalType
        get() = when (command) {
            "log_upload" -> SignalType.LOG_UPLOAD
            "profile_change" -> SignalType.PROFILE_CHANGE
            "identity_change" -> SignalType.IDENTITY_CHANGE
            "ucas_close" -> SignalType.UCAS_CLOSE
            "config_change" -> SignalType.CONFIG_CHANGE
            "user_approve_status_change" -> SignalType.USER_APPROVE_STATUS_CHANGE
            "prop_change" -> SignalType.PROP_CHANGE
            "vip_change" -> SignalType.VIP_CHANGE
            "leave_office" -> SignalType.LEAVE_OFFICE
            "env_change" -> SignalType.ENV_CHANGE
            "conf_ticket_change" -> SignalType.CONF_TICKET_CHANGE
            else -> SignalType.UNKNOWN
        }
}
