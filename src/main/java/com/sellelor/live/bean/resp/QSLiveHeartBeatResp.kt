/*
 * Holds channel and push status from a heartbeat; the fields can only be changed inside the class.
 */
package com.sellelor.live.bean.resp

class QSLiveHeartBeatResp {

    var channelId: Int = 0
        private set
    var channelStatus: Int = 0
        private set
    var pushStatus: Int = 0
        private set

    /**
     * Compares toString text, so any object printing the same string counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        return toString() ==  other?.toString()
    }

    /**
     * Sums the three fields, so channelId 5 with both statuses 1 hashes to 7.
     */
    override fun hashCode(): Int {
        return pushStatus + channelStatus + channelId
    }

    fun isLiveStart() : Boolean = channelStatus == 1 && pushStatus == 1

    override fun toString(): String {
       return "pushStatus:$pushStatus, channelStatus: $channelStatus, channelId:$channelId"
    }
}
