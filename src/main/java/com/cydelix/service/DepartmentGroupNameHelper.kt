/*
 * Uses a user's department as their group name; a null department gives a null name.
 */
package com.cydelix.service

import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.UserGroupNameHelper

class DepartmentGroupNameHelper : UserGroupNameHelper() {

    override fun getUserGroupName(user: GNetUser): String? {
        return user.department
    }
}
