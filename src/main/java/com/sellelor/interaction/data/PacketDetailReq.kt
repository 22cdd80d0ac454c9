package com.sellelor.interaction.data

import com.sellelor.interaction.model.UserInfo

/**
 *
 *@Description:抢红包详情
 */
data class PacketDetailReq(

    val receiver: UserInfo?=null,

    val mainOrderNo: String,//主单单号

    val childOrderNo: String,//子单单号

)
