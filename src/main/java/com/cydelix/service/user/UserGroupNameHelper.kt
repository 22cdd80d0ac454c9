/*
 * Abstract hook that maps a user to a group name, or to null.
 */
package com.cydelix.service.user

import com.cydelix.service.bean.GNetUser

/**
 * 获取用户所在分组
 */
abstract class UserGroupNameHelper {
    abstract fun getUserGroupName(user: GNetUser): String?
}
