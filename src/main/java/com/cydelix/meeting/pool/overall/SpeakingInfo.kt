/*
 * Holds a user's speaking flag and time; equality and hash use userId alone, so hash sets keep one
 * entry per user.
 */
package com.cydelix.meeting.pool.overall

class SpeakingInfo(var userId: Long,
                   var speakTime: Long,
                   var speaking: Boolean
                   ) {

    override fun equals(other: Any?): Boolean {
        return other is SpeakingInfo && this.userId == other.userId
    }

    override fun hashCode(): Int {
        return userId.hashCode()
    }


}
