/*
 * Supplies configurable host and joint-host names on top of the meeting defaults: a non-empty
 * custom name wins, otherwise lookup falls back to MeetingRoleController, and a user's
 * templateRole overrides everything for per-user names.
 */
package com.cydelix.meeting.role

import android.content.Context

import com.cydelix.meeting.bean.UserRole
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.UserCustomizedRole

/**
 * 大会单用户自定义角色名称
 */
class BizEditorRoleController(
    context: Context,
    private val hostRoleName: String?,
    private val jointHostRoleName: String?
) : MeetingRoleController(context) {

    override fun getRoleById(id: Int): UserRole? {
        if (id == UserCustomizedRole.ROLE_HOST.toInt() && !hostRoleName.isNullOrEmpty()) {
            return UserRole(id, hostRoleName, "")
        }
        if (id == UserCustomizedRole.ROLE_JOINT_HOST.toInt() && !jointHostRoleName.isNullOrEmpty()) {
            return UserRole(id, jointHostRoleName, "")
        }
        return super.getRoleById(id)
    }

    /**
     * Any non-null templateRole is returned whatever the id, even when it is empty.
     */
    override fun getUserRoleName(id: Int, user: GNetUser): UserRole? {
        user.templateRole?.let {
            return UserRole(id, it, "")
        }
        return getRoleById(id)
    }
}
