package com.cydelix.meeting.team.bean

/**
 * teamId defaults to ""; the three other fields must always be supplied.
 */
data class TeamJoinResult(
    val type: TeamJoinType,
    val mustJoin: Boolean,
    val invokeBySwitch: Boolean,
    val teamId: String = ""
)
