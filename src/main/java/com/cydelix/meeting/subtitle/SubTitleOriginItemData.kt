package com.cydelix.meeting.subtitle

/**
 * 字幕样式
 * @param cn 字幕内容
 * @param seg_id 片段id
 */
data class SubTitleOriginItemData(
    val cn: Cn?,
    val seg_id: Int
)
