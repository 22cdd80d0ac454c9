package com.cydelix.meeting.subtitle

/**
 * 字幕设置数据
 */
data class SubtitleSettingData(var title: String, var lang: String, var isSelect: Boolean = false)
