/*
 * Broadcast user whose equality and hashing use only userId.
 */
package com.cydelix.meeting.broadcast

data class BroadcastUser(
        val userId: Long,
        val userName: String?,
        val isMaster: Boolean,
        val isJointHost: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BroadcastUser) {
            return false
        }
        // Names and host flags don't matter: two instances with userId 7 are equal.
        return this.userId == other.userId
    }

    override fun hashCode(): Int {
        return userId.hashCode()
    }
}
