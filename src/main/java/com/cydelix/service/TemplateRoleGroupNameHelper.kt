/*
 * Uses a user's templateRole as their group name; a null role gives a null name.
 */
package com.cydelix.service

import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.UserGroupNameHelper

class TemplateRoleGroupNameHelper : UserGroupNameHelper() {

    override fun getUserGroupName(user: GNetUser): String? {
        return user.templateRole
    }
}
