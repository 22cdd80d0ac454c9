/*
 * Groups users by the group_name in their whitelist tag, giving null when the custom data or the
 * tag is missing.
 */
package com.cydelix.service

import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.UserGroupNameHelper

class WhitelistGroupNameHelper : UserGroupNameHelper() {

    override fun getUserGroupName(user: GNetUser): String? {
        return user.customStr?.whitelistTag?.group_name
    }
}
