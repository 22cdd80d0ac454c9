/*
 * Pairs one user with a prize id that defaults to zero.
 */
package com.sellelor.interaction.data

import com.sellelor.interaction.model.UserInfo

data class CancelPrizeReq(
    val prizeId: Long = 0,
    val userInfo: UserInfo
)
