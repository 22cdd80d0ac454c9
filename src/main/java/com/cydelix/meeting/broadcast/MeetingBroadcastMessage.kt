/*
 * Broadcast message with an untyped data payload, whose equality and hashing rest on timestamp
 * alone.
 */
package com.cydelix.meeting.broadcast

data class MeetingBroadcastMessage(
        val userId: Long,
        val timestamp: Long,
        val type: BroadcastMessageContentType,
        val data: Any?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MeetingBroadcastMessage) {
            return false
        }
        // Only timestamp counts: messages from different users with the same timestamp are equal.
        return this.timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        return timestamp.hashCode()
    }

    val isUnknown: Boolean
        get() = type == BroadcastMessageContentType.UNKNOWN
}
