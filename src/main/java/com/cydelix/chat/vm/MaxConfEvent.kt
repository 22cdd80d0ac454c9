package com.cydelix.chat.vm

/**
 * 会议上限/自由聊天变化事件: event 0 closes the chat, 1 is the meeting-size limit, 2 the host's
 * free-chat setting; allowChat tells whether the current peer may still be chatted with.
 */
data class MaxConfEvent(
    val event: Int,
    val allowChat: Boolean
)
