/*
 * Carries the display data of one chat session and sorts sessions newest first: compareTo
 * delegates to compareTime, which puts the larger lastUpdateTimestamp ahead.
 */
package com.sellelor.addressbookservice.bean

import java.io.Serializable

data class DiscussionBean(
        var chatSessionId: Long,
        var sessionTitle: String?,
        var icalendar: String?,
        var avatarUrl: String?,
        var toUserid: Int?,
        var msgIdentify: Int?,
        var confKey: Long?,
        var groupId: Int?,
        var eventId: Int?,
        var lastUpdateTimestamp: Long
) : Serializable, Comparable<DiscussionBean> {

    private fun compareTime(sTwo: DiscussionBean): Int {
        return when {
            // This is the reverse of natural order: timestamps 200 against 100 give -1, so the 200
            // session sorts earlier, and equal timestamps give 0.
            this.lastUpdateTimestamp > sTwo.lastUpdateTimestamp -> -1
            this.lastUpdateTimestamp < sTwo.lastUpdateTimestamp -> 1
            else -> 0
        }
    }

    override fun compareTo(other: DiscussionBean): Int {
        return compareTime(other)
    }
}
