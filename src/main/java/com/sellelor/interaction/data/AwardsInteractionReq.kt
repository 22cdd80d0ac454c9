/*
 * Carries tempConferenceId, conferenceId and a list of users together.
 */
package com.sellelor.interaction.data

import com.sellelor.interaction.model.UserInfo

data class AwardsInteractionReq(
    val tempConferenceId: String,
    val conferenceId: String,
    val users: List<UserInfo>
)
