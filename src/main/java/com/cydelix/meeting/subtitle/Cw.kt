package com.cydelix.meeting.subtitle

/**
 * 字幕内的词语
 */
data class Cw(
    val w: String,
    val wp: String
)
