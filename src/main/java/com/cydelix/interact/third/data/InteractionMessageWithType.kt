package com.cydelix.interact.third.data

/**
 * Wraps a message with its type; type 1 marks an interaction message.
 */
data class InteractionMessageWithType<T>(
    val message: InteractionMessage<T>,
    val type: Int = 1
)
