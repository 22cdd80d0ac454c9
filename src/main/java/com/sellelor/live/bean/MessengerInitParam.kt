package com.sellelor.live.bean

//init messenger SDK
data class MessengerInitParam(
    var conferenceId: String = "", //会议ID
    val appKey: String = "",         //SDK Appkey
    val token: String = "",          //身份令牌
    val accId: String = "",          //第三方id
    val roomId: Long = 0,           //房间号
    val tempConfId: String = "",
    val selfName: String = "",       //用户显示名称
    val role: Int = 0,                //用户角色
    val company: String = "",        //用户所属公司名称
    val phone: String = "",          //用户电话
    val email: String = "",          //用户邮箱
    val country: String = "",        //用户国家
    val avatar: String = "",         //用户头像路径
    val tempUserId: String? = null,  //参会人ID
    val viewerId: String = ""
)
