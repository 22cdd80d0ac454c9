/*
 * Declares the settings that a user list reads: visibility flags, the default grouping, the
 * grouping choices, the ordering within a group and which user details to show. The nullable
 * returns let an implementation give no answer.
 */
package com.cydelix.meeting.bizeditor.setting

import com.cydelix.service.UserListGroupEnum
import com.cydelix.service.bean.GNetUser

interface UserListSettingInterface {

    // 是否显示用户列表
    fun enableUserList(): Boolean

    // 是否启用邀请
    fun enableInvite(): Boolean

    // 是否显示重命名选项
    fun enableRename(): Boolean?

    // 是否显示人数
    fun enableCount(): Boolean

    // 是否隐藏观众分隔
    fun hideAudienceDivider(): Boolean

    // 是否显示完整列表
    fun showWholeList(): Boolean?

    // 用户列表默认分组类型
    fun getDefaultGroup(): UserListGroupEnum

    // 用户列表各分组选项
    fun getGroupList(): List<UserListGroupEnum>

    // 用户列表分组内排序，返回null不排序
    fun getGroupComparator(): Comparator<GNetUser>?

    // 显示用户信息配置
    fun getUserInfoSetting(): UserInfoSetting?
}
