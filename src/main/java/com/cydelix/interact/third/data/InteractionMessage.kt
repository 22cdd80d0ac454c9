package com.cydelix.interact.third.data

/**
 * extra is required, while from, to and content may be null.
 */
data class InteractionMessage<T>(
    val bizType: Int,
    val action: Int,
    val seq: Long,
    val from: UserInfo?,
    val to: UserInfo? = null,
    val content: T?,
    val extra: Extra
)
