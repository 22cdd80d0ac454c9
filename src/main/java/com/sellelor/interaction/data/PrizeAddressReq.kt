package com.sellelor.interaction.data

import com.sellelor.interaction.model.UserInfo

/**
 *
 *@Description:领奖收货地址
 */
data class PrizeAddressReq(
    val prizeId: Long=0,
    val priName:String?=null, //收件人
    val priPhone:String?=null, //电话
    val priAddress:String?=null, //地址
    val userInfo: UserInfo?=null, //用户信息
)
