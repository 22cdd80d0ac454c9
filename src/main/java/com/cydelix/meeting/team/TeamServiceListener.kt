/*
 * Callbacks for team start and stop results, join and leave results, status changes, and
 * invitations, assignments, moves and removals of users between teams. Every method has an empty
 * default body, so an implementer overrides only the events it handles.
 */
package com.cydelix.meeting.team

import com.tang.meetingsdk.TeamMgrError
import com.tang.meetingsdk.TeamsState

interface TeamServiceListener {
    fun onStartTeamSucceed() {}
    /**
     * Start failure carries a nullable TeamMgrError, stop failure carries no detail, and join and
     * leave failures carry a numeric error code.
     */
    fun onStartTeamFailed(teamError: TeamMgrError?) {}
    fun onStopTeamSucceed() {}
    fun onStopTeamFailed() {}
    fun onJoinTeamSucceed() {}
    fun onJoinTeamFailed(errorCode: Long) {}
    fun onLeaveTeamSucceed() {}
    fun onLeaveTeamFailed(errorCode: Long) {}
    fun onTeamStatusChanged(status: TeamsState) {}

    fun onInviteUserToTeamReceived(userId: Long, teamId: String?) {}
    fun onIgnoreUserInviteReceived(userId: Long) {}
    fun onAcceptUserInviteReceived(userId: Long) {}
    fun onUserJoinedTeam(userId: Long, teamId: String?) {}
    fun onUserLeftTeam(userId: Long, teamId: String?) {}
    fun onAssignUserToTeamReceived(userId: Long, teamId: String?) {}
    /**
     * A move reports both the team the user leaves and the team they are assigned to, and either
     * id may be null.
     */
    fun onSwitchAssignedUserToTeamReceived(
        userId: Long,
        srcTeamId: String?,
        dstTeamId: String?,
    ) {
    }

    fun onRemoveUserFromTeamReceived(userId: Long, teamId: String?) {}
    fun onTeamsInfoChanged() {}
}
