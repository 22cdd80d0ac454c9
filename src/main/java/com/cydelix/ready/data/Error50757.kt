package com.cydelix.ready.data

/**
 * 会议需在会议室入会
 */
data class Error50757(
        //会议ID
        val conferenceId: String?
)
