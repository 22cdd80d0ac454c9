package com.cydelix.meeting.bizeditor.data

/**
 *   @desc:  与会者列表权限
 */
data class AttendeeListRule(
    val attendListType: Int?,
    val isHidden: Boolean?,
    val viewRule: ViewRule?,
    val rename: ShowStatus?,
    val invite: ShowStatus?
)
