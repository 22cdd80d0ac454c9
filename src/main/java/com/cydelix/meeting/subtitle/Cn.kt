package com.cydelix.meeting.subtitle

/**
 * 字幕文本
 */
data class Cn(
    val st: St
)
