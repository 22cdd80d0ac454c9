/*
 * Pairs a team's info with a fixed enabled flag and a mutable selected flag.
 */
package com.cydelix.meeting.team.ui

import com.cydelix.meeting.bean.TeamInfoBean

data class TeamSelectBean(val isEnable: Boolean, var isSelect: Boolean, val teamInfo: TeamInfoBean)
