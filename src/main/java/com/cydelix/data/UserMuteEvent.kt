package com.cydelix.data

import org.json.JSONObject

/**
 * Custom message that tells one attendee the host muted or unmuted them; toString gives the
 * "command,payload" text that MeetingService.sendCustomMessage carries.
 */
data class UserMuteEvent(val isMute: Boolean) {
    override fun toString(): String {
        return "userMute," + JSONObject().put("isMute", isMute)
    }
}
