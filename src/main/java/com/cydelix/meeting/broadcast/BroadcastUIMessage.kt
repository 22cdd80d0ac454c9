/*
 * Pairs a broadcast message with a broadcast user in one value.
 */
package com.cydelix.meeting.broadcast

data class BroadcastUIMessage(
        val message: MeetingBroadcastMessage,
        val user: BroadcastUser
)
