/*
 * Works out a user's group key through the tool's current group name helper, giving null when the
 * tool or the helper is null.
 */
package com.cydelix.service

import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.UserListGroupTool

class TargetGroupKeyAction(
    private val userListGroupTool: UserListGroupTool?,
    private val user: GNetUser
) {

    fun invoke(): String? {
        return userListGroupTool?.userGroupNameHelper?.getUserGroupName(user)
    }
}
