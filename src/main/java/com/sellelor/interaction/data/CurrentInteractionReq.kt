/*
 * Bundles two string conference identifiers and a UserInfo into one immutable request value.
 */
package com.sellelor.interaction.data

import com.sellelor.interaction.model.UserInfo

data class CurrentInteractionReq(
    val tempConfId: String,
    val conferenceId: String,
    val userInfo: UserInfo
)
