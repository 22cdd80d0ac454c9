/*
 * Gathers conference, creator, amount and count fields for sending one red packet.
 */
package com.sellelor.interaction.data

import com.sellelor.interaction.model.UserInfo

/**
 * Only receiver may be null, so a packet can be built without a named receiver.
 */
data class SendPacketReq(val tempConfId: String, val conferenceId: String, val customerCode: String, val confName: String,
                         val hostId: Long, val sourceType: Int, val redPacketType: Int, val totalAmount: Long,
        //总金额
                         val totalNum: Int,
        //总数量
                         val wishing: String,
        //祝福语
                         val creator: UserInfo, val receiver: UserInfo?,
                         val receiverSourceType: Int)
