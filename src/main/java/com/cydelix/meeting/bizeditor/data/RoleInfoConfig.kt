package com.cydelix.meeting.bizeditor.data

import com.cydelix.meeting.bizeditor.ConfRoleType

/**
 * 角色信息
 *
 * @property roleId 角色Id
 * @property roleName 角色名
 * @property roleType 角色类型 [ConfRoleType]
 * @property joinConfWay 角色入会方式
 * @property joinHidden 是否隐藏入会
 */
data class RoleInfoConfig(
    val roleId: Long,
    val roleName: String,
    val roleType: ConfRoleType,
    val joinConfWay: Int?,
    val joinHidden: Boolean
)
