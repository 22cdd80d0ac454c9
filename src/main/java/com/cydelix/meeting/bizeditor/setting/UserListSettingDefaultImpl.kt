/*
 * Supplies fixed user-list settings that read no configuration. The list, inviting and the head
 * count are on, and the audience divider is shown. Rename and whole-list display return null,
 * users start sorted by join time, and each group is ordered with the tag comparator. The class is
 * open so that variants such as the education one can override single answers.
 */
package com.cydelix.meeting.bizeditor.setting

import com.cydelix.service.UserListGroupEnum
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.GNetUserTagComparator

open class UserListSettingDefaultImpl : UserListSettingInterface {

    override fun enableUserList(): Boolean {
        return true
    }

    override fun enableInvite(): Boolean {
        return true
    }

    /**
     * Returns null rather than true or false, unlike the template implementation, which always
     * returns a value here.
     */
    override fun enableRename(): Boolean? {
        return null
    }

    override fun enableCount(): Boolean {
        return true
    }

    override fun hideAudienceDivider(): Boolean {
        return false
    }

    override fun showWholeList(): Boolean? {
        return null
    }

    override fun getDefaultGroup(): UserListGroupEnum {
        return UserListGroupEnum.SORT_JOIN_TIME
    }

    override fun getGroupList(): List<UserListGroupEnum> {
        // Builds a new mutable list on each call, with join-time order first and name order last.
        return mutableListOf(
            UserListGroupEnum.SORT_JOIN_TIME,
            UserListGroupEnum.GROUP_DEPARTMENT,
            UserListGroupEnum.GROUP_WHITELIST_COMPANY,
            UserListGroupEnum.GROUP_WHITELIST_GROUP,
            UserListGroupEnum.GROUP_FIRST_NAME,
            UserListGroupEnum.GROUP_TAG,
            UserListGroupEnum.SORT_NAME
        )
    }

    override fun getGroupComparator(): Comparator<GNetUser>? {
        return GNetUserTagComparator()
    }

    override fun getUserInfoSetting(): UserInfoSetting? {
        return null
    }
}
