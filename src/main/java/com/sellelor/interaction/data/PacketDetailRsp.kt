package com.sellelor.interaction.data

/**
 *
 *@Description:抢红包详情
 */
class PacketDetailRsp(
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
    val childOrders: MutableList<PacketOrder>?,
    val creatorTempId: String,
)
