package com.cydelix.meeting.bizeditor.data

//会议化 会议设置-视图规则控制
data class ViewRule(
    val viewByGroup: ViewByGroup?,
    val viewCountRule: ShowStatus?,
    val viewField: List<String>?
)
