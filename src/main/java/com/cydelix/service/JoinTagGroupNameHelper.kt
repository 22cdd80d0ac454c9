/*
 * Groups a user by the "joinTag" property that the SDK user manager holds for the user's id. An
 * empty string is the default when the property is absent.
 */
package com.cydelix.service

import com.cydelix.sdk.manager.TangService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.UserGroupNameHelper

class JoinTagGroupNameHelper : UserGroupNameHelper() {

    override fun getUserGroupName(user: GNetUser): String {
        val userManager = TangService.getInstance().userManager
        val userInfo = userManager.find(user.userId)
        return userManager.getUserProperty(userInfo, "joinTag", "")
    }
}
