package com.cydelix.meeting.waiting

import com.cydelix.service.bean.GNetUser

data class WaitingData(
    var userId: Long,
    var user: GNetUser? = null,
    var unReadCount: Int = 0
) {
    /**
     * Equality uses userId alone, so user and unReadCount are ignored in list lookups.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && (other as WaitingData).userId == this.userId
    }

    override fun toString(): String {
        return "WaitingData(userId=$userId, user=$user, unReadCount=$unReadCount)"
    }

}
