/*
 * Holds one red packet's order, meeting, creator and amount details as a serializable data class
 * that also serves as interaction data. Every property has a default, so it can be built with no
 * arguments. Only isOpen, isReceived and isFail can be reassigned after construction. Equality and
 * hashing use all constructor properties, but the custom string form shows only some of them.
 */
package com.sellelor.interaction.model

import java.io.Serializable

/**
 * 红包的实体类。
 */
data class RedPacket(
        val orderNo: String = "",                   // 红包订单号
        val customerCode: String = "",                     // 客户编码
        val confId: String = "",                                // 红包归属的会议ID
        val confName: String = "",                                // 红包归属的会议名称
        val compereUmsId: Long = 0L,
        val sourceType: Int = 0,
        val redPacketType: Int = -1,
        val totalAmount: Long = 0L,                   // 所有的金额之和
        val totalNum: Int = 0,                    // 总数
        val wishing: String = "",                        // 祝福语
        val creatorTempId: String = "",                           // 创建者临时ID
        val creatorUmsId: Long = 0L,                           // 创建者ID
        val creatorName: String = "",                           // 创建者名称
        val creatorHeadImgUrl: String = "",                           // 创建者头像
        val childOrders: MutableList<String> = ArrayList(),              // 明细订单号列表
        var isOpen: Boolean = false,                    // 是否已经被本人打开过该红包
        var isReceived: Boolean = false,                    // 是否已经领取
        var isFail: Boolean = true,                  // 红包是否失效
        val childOrder: String? = "",                  // 明细订单号
        val qrLink: String? = "",
        val receivedAmount: Long = 0L,                   // 领取红包的金额
        val createTime: String = ""                     // 红包创建时间
) : Serializable, IInteractionData {

    /**
     * Replaces the generated data-class string, so the state flags, creatorTempId,
     * creatorHeadImgUrl, childOrder, qrLink, receivedAmount and createTime never appear in it.
     */
    override fun toString(): String {
        // String fields are wrapped in single quotes and numbers are printed bare, while
        // childOrders prints in its list form, such as [a, b].
        return "RedPacket(orderNo='$orderNo', customerCode='$customerCode', confId='$confId', confName='$confName', compereUmsId=$compereUmsId, sourceType=$sourceType, redPacketType=$redPacketType, totalAmount=$totalAmount, totalNum=$totalNum, wishing='$wishing', creatorUmsId=$creatorUmsId, creatorName='$creatorName', childOrders=$childOrders)"
    }
}
