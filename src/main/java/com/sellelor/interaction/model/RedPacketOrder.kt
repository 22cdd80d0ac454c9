package com.sellelor.interaction.model

/**
 * 红包领取实体类
 */
data class RedPacketOrder(
        val orderNo: String = "",                         // 订单号
        val childOrderNo: String = "",                           // 子订单号
        val amount: Long = 0L,                    // 领取金额
        val sendSeq: Long = 0L                        // 发送序号
)
