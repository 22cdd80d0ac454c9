/*
 * Wraps a typed payload of type T with type, action, sequence and endpoint fields; status defaults
 * to 0.
 */
package com.sellelor.interaction.model

data class InteractionModel <T>(
    val bizType: Int,
    val action: Int,
    val seq: Long,
    val from: UserInfo?,
    val to: UserInfo?,
    val extra: ExtraInfo?,
    val content: T,
    val status: Int = 0,
)
