/*
 * Holds a signal's command string, optional effect settings, sequence number and raw JSON payload.
 * getSignalType turns the command into a SignalType enum that callers can branch on instead of
 * comparing strings.
 */
package im.listener

import com.sellelor.imlib.mgr.listener.SignalType

import org.json.JSONObject

data class SignalData(
    val command: String?,
    val effect: EffectData?,
    val seq: Long?,
    val data: JSONObject?
) {
    /**
     * Matching is exact and case-sensitive. A null or unlisted command, such as "Prop_Change",
     * gives SignalType.UNKNOWN instead of throwing.
     */
    fun getSignalType() = when (command) {
        "prop_change" -> {
            SignalType.PROP_CHANGE
        }

        "out_call" -> {
            SignalType.OUT_CALL
        }

        "env_change" -> {
            SignalType.ENV_CHANGE
        }

        "config_change" -> {
            SignalType.CONFIG_CHANGE
        }

        "profile_change" -> {
            SignalType.PROFILE_CHANGE
        }

        "vip_change" -> {
            SignalType.VIP_CHANGE
        }

        "leave_office" -> {
            SignalType.LEAVE_OFFICE
        }

        "ucas_close" -> {
            SignalType.UCAS_CLOSE
        }

        "log_upload" -> {
            SignalType.LOG_UPLOAD
        }

        "identity_change" -> {
            SignalType.IDENTITY_CHANGE
        }

        "user_approve_status_change" -> {
            SignalType.USER_APPROVE_STATUS_CHANGE
        }

        "conf_ticket_change" -> {
            SignalType.CONF_TICKET_CHANGE
        }

        else -> {
            SignalType.UNKNOWN
        }
    }
}
