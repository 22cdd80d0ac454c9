/*
 * Holds a broadcast message's content with its sending GNetUser.
 */
package com.cydelix.meeting.team.bean

import com.cydelix.service.bean.GNetUser

data class TeamBroadcastBean(val user: GNetUser, val content: String)
