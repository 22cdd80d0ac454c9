/*
 * Keeps the default settings, but turns inviting off and offers no grouping options.
 */
package com.cydelix.meeting.bizeditor.setting

import com.cydelix.service.UserListGroupEnum

class UserListSettingEduImpl : UserListSettingDefaultImpl() {

    override fun enableInvite(): Boolean {
        return false
    }

    override fun getGroupList(): List<UserListGroupEnum> {
        return mutableListOf()
    }
}
