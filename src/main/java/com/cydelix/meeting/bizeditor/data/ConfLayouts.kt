package com.cydelix.meeting.bizeditor.data

/**
 * 会议布局
 */
data class ConfLayouts(
    val audioDecorationOptions: AudioDecorationOptions,
    val videoDecorationOptions: VideoDecorationOptions,
    val product: List<LayoutInfo>?,
    val custom: List<LayoutInfo>?
)
