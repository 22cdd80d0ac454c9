package com.sellelor.interaction.data

/**
 *
 *@Description:子订单实体
 */
data class PacketOrder(
    val childOrderNo: String,   //子订单id
    val amount: Long,       //数额
    val receiverSourceType: Int,//用户类型
    val receiverOpenId: String, //OpenId
    val receiverNickName: String,   //昵称

    val receiverTempId: String,     //接收方临时ID
    val receiverUmsId: Long,        // 接收用户id

    val receiverName: String,    //接收名字
    val receiverMobile: String, //收到红包人的电话
    val receiverEmail: String,  //收到红包用户的邮箱
    val receiveType: Int,      //领取类型
    val receiveTime: String,   //领取时间
    val sendType: Int,      //发送方式
    val sendTime: String,   //发送时间
    val qrCodeUrl: String?,     //二维码地址
)
