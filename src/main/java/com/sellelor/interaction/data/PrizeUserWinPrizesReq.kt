/*
 * Requires a conferenceId; userInfo and tempConfId are optional and default to null.
 */
package com.sellelor.interaction.data

import com.sellelor.interaction.model.UserInfo

data class PrizeUserWinPrizesReq(val conferenceId: String,
                                 val userInfo: UserInfo? = null,
                                 val tempConfId: String? = null)
