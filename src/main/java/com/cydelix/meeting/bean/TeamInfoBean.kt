package com.cydelix.meeting.bean

/**
 * 分组信息: 分组ID及名称
 */
data class TeamInfoBean(val id: String, val name: String)
