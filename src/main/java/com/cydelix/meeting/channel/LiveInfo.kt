/*
 * Holds live-stream state: status codes, a pull URL that defaults to empty, and two timestamps.
 */
package com.cydelix.meeting.channel

data class LiveInfo(
    var status: Int? = null,
    var pushStatus: Int? = null,
    var pullUrl: String? = "",
    var timestamp: Long = 0,
    var startTime: Long = 0
)
