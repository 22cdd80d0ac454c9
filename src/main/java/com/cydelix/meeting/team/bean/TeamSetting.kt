/*
 * Immutable holder of team-session settings, with defaults for all fields but one.
 */
package com.cydelix.meeting.team.bean

import com.tang.meetingsdk.TeamsType

/**
 * notifyEndTime has no default, so every construction must pass it explicitly.
 */
data class TeamSetting(
    val teamsType: TeamsType = TeamsType.none,
    val mustJoin: Boolean = false,
    val allowReturn: Boolean = false,
    val teamStartTime: Long = 0,
    val currentTime: Long = 0,
    val countDown: Long = 60,
    val duration: Long = 30,
    val notifyEndTime: Long,
    val notifyTime: Long = 5
)
