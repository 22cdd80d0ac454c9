/*
 * Immutable team timing values; every field defaults, so TeamTimeParam() alone is valid.
 */
package com.cydelix.meeting.team.bean

data class TeamTimeParam(
    val teamStartTime: Long = 0L,
    val currentTime: Long = 0L,
    val countDown: Long = 60L,
    val duration: Long = 30L,
    val notifyTime: Long = 5L,
    val teamEndTime: Long = 0L
)
