package com.sellelor.interaction.data

/**
 *
 *@Description:会议抢红包，可领取红包的候选人
 */
data class PacketCandidateResult(
    val customerCode: String,//客户编码

    val userIds: List<Long>,//参与人列表
)
