/*
 * Carries a prize id and an optional user, which defaults to null.
 */
package com.sellelor.interaction.data

import com.sellelor.interaction.model.UserInfo

data class PrizeFinishReq(val prizeId: Long,
                          val userInfo: UserInfo? = null)
