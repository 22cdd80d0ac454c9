package com.cydelix.interact.third.data

/**
 * Both fields may be null, including the uuid that identifies the message.
 */
data class ReceiveCustomMessageParam(
    // 消息唯一标识
    val uuid:String?,
    // 消息内容
    val customMessage:String?
)
