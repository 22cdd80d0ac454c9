package com.cydelix.meeting.subtitle

/**
 * 结果样式
 */
data class Rt(
    val ws: List<W>
)
