package com.cydelix.meeting.bizeditor.data

/**
 * 参会者卡片是否可见
 *
 * @property isShow Boolean? 是否可见
 */
data class ShowStatus(
        val isShow: Boolean?
)
