package com.cydelix.meeting.subtitle

/**
 * 句子样式
 */
data class St(
    val bg: String,
    val ed: String,
    val rt: List<Rt>,
    val type: String
)
