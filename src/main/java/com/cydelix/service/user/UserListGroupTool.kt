package com.cydelix.service.user

import com.cydelix.service.UserListGroupEnum
import com.cydelix.service.UserListToGroupFilter

/**
 * 用于存放用户列表分组的方案
 */
class UserListGroupTool(
    val groupMode: UserListGroupEnum,
    val userListToGroupFilter: UserListToGroupFilter,
    var userGroupNameHelper: UserGroupNameHelper?,
    var tagListUpdateHelper: TagListUpdateHelper?
    )
