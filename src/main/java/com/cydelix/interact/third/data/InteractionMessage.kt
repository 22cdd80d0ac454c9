package com.cydelix.interact.third.data

/**
 * One interaction signal sent to the chat room: system and action say what it is, sender who sent it.
 */
data class InteractionMessage<T>(
    val system: Int,
    val action: Int,
    val timestamp: Long,
    val sender: UserInfo?,
    val content: T?,
    val extra: Extra
)
