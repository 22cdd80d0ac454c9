package com.cydelix.meeting.bizeditor.data

/**
 * audioWatermark: 是否开启音频水印 1:开启,0:关闭
 */
data class ConferenceSet(
    val enableDesktop: Int?,
    val enableWhiteboard: Int?,
    val cloudDocHealth: Int?,
    val audioWatermark: Int?,
    val voiceMode: Int?
)
