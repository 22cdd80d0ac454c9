/*
 * Immutable pairing of an invited GNetUser with its AcceptStatus outcome.
 */
package com.cydelix.meeting.team.bean

import com.cydelix.service.bean.GNetUser

data class TeamInviteResult(val user: GNetUser, val result: AcceptStatus)
