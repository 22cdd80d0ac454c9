/*
 * Integer codes that tell live broadcasts (0) apart from recorded ones (1).
 */
package com.cydelix.meeting.channel

object LiveBroadcastType {
    /** 直播 */
    const val LIVE = 0

    /** 录播 */
    const val RECORD = 1
}
