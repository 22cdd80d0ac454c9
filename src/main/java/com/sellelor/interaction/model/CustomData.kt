/*
 * Wraps an InteractionModel payload, tagging it with a type defaulting to 1.
 */
package com.sellelor.interaction.model

data class CustomData<T>(
    // 互动消息类型
    val type: Int = 1,

    // 互动消息体
    val data: InteractionModel<T>
)
