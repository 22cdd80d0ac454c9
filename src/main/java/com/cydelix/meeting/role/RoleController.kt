/*
 * Base for role-name lookups: subclasses fill the shared roleMap and resolve role ids to UserRole
 * entries.
 */
package com.cydelix.meeting.role

import com.cydelix.meeting.bean.UserRole
import com.cydelix.service.bean.GNetUser

abstract class RoleController {
    protected val roleMap: HashMap<Int, UserRole> = HashMap()
    abstract fun getRoleById(id: Int): UserRole?
    abstract fun getUserRoleName(
        id: Int,
        user: GNetUser
    ): UserRole?
}
