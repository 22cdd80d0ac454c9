/*
 * One interaction: business type, action, sequence number, nullable sender, receiver and extra,
 * plus a generic content payload.
 */
package com.cydelix.chat.bean

import com.cydelix.interact.UserInfo

data class InteractionModel<T>(
    val bizType: Int,
    val action: Int,
    val seq: Long,
    val from: UserInfo?,
    val to: UserInfo?,
    val extra: ExtraInfo?,
    val content: T
)
