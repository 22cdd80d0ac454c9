package com.cydelix.meeting.bizeditor.data

import com.cydelix.meeting.bizeditor.MeetingInfoViewField

/**
 * 其他配置信息
 * @property canChangeRole Boolean 能否转换角色，false代表不能进行角色的改变
 * @property meetingViewFields List<MeetingInfoViewField> 会议信息展示设置
 */
data class MiscConfig(
        val canChangeRole: Boolean,
        val meetingViewFields: List<MeetingInfoViewField>
)
