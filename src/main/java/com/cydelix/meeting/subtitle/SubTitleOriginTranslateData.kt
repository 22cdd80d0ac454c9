package com.cydelix.meeting.subtitle

/**
 * 翻译样式
 */
data class SubTitleOriginTranslateData(
    val bg: Int,
    val biz: String,
    val dst: String,
    val ed: Int,
    val isEnd: Boolean,
    val segId: Int,
    val src: String,
    val type: Int
)
