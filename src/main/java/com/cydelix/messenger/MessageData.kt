package com.cydelix.messenger

import java.math.BigInteger

// 聊天消息数据模型
data class MessageData(
    val uuid: String, // 发送者uuid
    val roomId: Long = 0L,
    var from: String, // 发送者
    var nickName: String,
    var role: Int, // 角色类型
    val message: String,
    val templateRole: Long? = null, // 会议角色
    val templateRoleName: String? = null,
    var time: Long = 0, // 发送的时间戳
    var messageId: BigInteger? = null,
    var subType: Int? = null
)
