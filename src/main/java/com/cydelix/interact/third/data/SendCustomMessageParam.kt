/*
 * Custom message to send: only uuid must be given and non-null, while destUsers, message and
 * iconTips default to null.
 */
package com.cydelix.interact.third.data

data class SendCustomMessageParam(
    // 消息唯一标识
    val uuid:String,
    // 指定用户发送消息
    val destUsers:List<UserInfo>? = null,
    // 消息内容
    val message:String? = null,
    // 自定义消息气泡样式
    val iconTips:String? = null
)
