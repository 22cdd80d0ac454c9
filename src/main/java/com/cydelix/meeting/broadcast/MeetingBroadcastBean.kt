/*
 * Wraps a broadcast message with a user id, an optional role and a name.
 */
package com.cydelix.meeting.broadcast

data class MeetingBroadcastBean(
        val userId: Long = 0,
        val role: Int? = null,
        val name: String = "",
        val message: MeetingBroadcastMessage
)
