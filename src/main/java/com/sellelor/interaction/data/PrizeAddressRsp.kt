package com.sellelor.interaction.data

/**
 *
 *@Description: 领奖信息提交response
 */
data class PrizeAddressRsp(
    val message:String,
)
