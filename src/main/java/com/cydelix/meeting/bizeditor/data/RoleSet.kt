package com.cydelix.meeting.bizeditor.data

/**
 * @property joinconfway Int? 角色入会方式
 */
data class RoleSet(
        val joinconfway: Int?
)
