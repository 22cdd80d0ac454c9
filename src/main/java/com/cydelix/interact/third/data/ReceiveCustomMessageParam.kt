package com.cydelix.interact.third.data

/**
 * A custom interaction message handed to the page.
 */
data class ReceiveCustomMessageParam(
    // 消息唯一标识
    val uuid: String?,
    // 消息内容
    val message: String?
)
