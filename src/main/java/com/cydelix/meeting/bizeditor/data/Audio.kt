package com.cydelix.meeting.bizeditor.data

/**
 *   @desc:  音频编辑器
 */
data class Audio(
    val audioType: List<Int>?,
    val joinMute: Boolean?,
    val relieveMute: Boolean?
)
