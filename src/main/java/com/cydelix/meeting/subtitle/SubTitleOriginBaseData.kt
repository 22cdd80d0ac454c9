package com.cydelix.meeting.subtitle

/**
 * 字幕入口
 */
data class SubTitleOriginBaseData(
    val action: String,
    val code: String,
    val data: String,
    val desc: String,
    val sid: String
)
