/*
 * Callback contract for team readiness, forced join or leave, and join/leave results.
 */
package com.cydelix.meeting.team.vm

interface OnTeamListener {
    fun onReadyEnd()
    fun onMustJoin(teamId: String)
    fun onMustLeave()
    fun onJoinResult(result: Boolean)
    fun onLeaveResult(result: Boolean)
}
