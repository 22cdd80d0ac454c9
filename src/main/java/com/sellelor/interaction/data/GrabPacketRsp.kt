/*
 * Describes an order with its totals, creator details and child orders; every field has a default,
 * so an instance can be built with any fields left out.
 */
package com.sellelor.interaction.data

data class GrabPacketRsp(
    val orderNo: String = "",
    val customerCode: String = "",
    val confId: String = "",
    val tempConfId: String = "",
    val confName: String = "",
    val compereUmsId: Long = 0,
    val sourceType: Int = 0,
    val redPacketType: Int = 0,
    val totalAmount: Long = 0,
    val totalNum: Int = 0,
    val wishing: String = "",
    val creatorUmsId: Long = 0,
    val creatorName: String = "",
    val createTime: String = "",
    val childOrders: List<PacketOrder> = emptyList(),
    val creatorTempId: String  = ""
)
