package com.cydelix.meeting.rollcall

/**
 * 点名信令
 */
data class RollCallInfo(
    val statusOn: Boolean = false,
    val startTime: Long = 0L,
    val duration: Long = 0L,
    val currentTime: Long = -1L
)
