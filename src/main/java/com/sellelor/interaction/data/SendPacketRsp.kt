/*
 * Immutable response record for a packet order, carrying its amounts, counts, creator and
 * conference identifiers, plus the nested child orders as a PacketOrder list.
 */
package com.sellelor.interaction.data

data class SendPacketRsp(
    val orderNo: String,
    val customerCode: String,
    val confId: String,
    val tempConfId: String,
    val confName: String,
    val compereUmsId: Long,
    val sourceType: Int,
    val redPacketType: Int,
    val totalAmount: Long,
    val totalNum: Int,
    val wishing: String,
    val creatorUmsId: Long,
    val creatorName: String,
    val createTime: String,
    val childOrders: List<PacketOrder>,
    val creatorTempId: String
)
