package com.sellelor.interaction.data

/**
 * 停止签到 返回数据
 */
data class StopSignRsp(
    val signId: String, //签到id
    val signCount: Long, //签到总数
    val unSignCount: Long,    //未签人数
    val signRate: Int  //签到率
)
