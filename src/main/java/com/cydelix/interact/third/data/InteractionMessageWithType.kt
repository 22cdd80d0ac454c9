package com.cydelix.interact.third.data

/**
 * type falls back to 1 when not given explicitly.
 */
data class InteractionMessageWithType<T>(
    val data: InteractionMessage<T>,
    val type: Int = 1
)
