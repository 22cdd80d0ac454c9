/*
 * Pairs a numeric prize id with a nullable UserInfo, so a request can leave the user out.
 */
package com.sellelor.interaction.data

import com.sellelor.interaction.model.UserInfo

data class GrabPrizeReq(
    val prizeId:Long,
    val userInfo: UserInfo?
)
