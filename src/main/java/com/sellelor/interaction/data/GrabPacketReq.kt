/*
 * Groups the receiving user, an integer source type and a main order number into one request.
 */
package com.sellelor.interaction.data

import com.sellelor.interaction.model.UserInfo

data class GrabPacketReq(
    val receiver: UserInfo,
    val receiverSourceType: Int,
    val mainOrderNo: String
)
