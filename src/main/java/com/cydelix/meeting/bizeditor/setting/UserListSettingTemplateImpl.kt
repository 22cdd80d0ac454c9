/*
 * Answers each user-list setting from BizService's attendee-list configuration, which it reads
 * again on every call and never caches. The list type (STANDARD_1, STANDARD_2 or CUSTOM) decides
 * the divider, the whole-list view and the grouping. A missing type counts as STANDARD_1 in most
 * methods, and missing flags fall back to showing the feature. In CUSTOM mode the group list is
 * built from getDefaultGroup. Several answers are logged before they are returned.
 */
package com.cydelix.meeting.bizeditor.setting

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.bizeditor.AttendListType
import com.cydelix.meeting.bizeditor.AttendeeListGroupType
import com.cydelix.meeting.bizeditor.AttendeeListOrderTypeInGroup
import com.cydelix.meeting.bizeditor.AttendeeListViewField
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.service.ConfigService
import com.cydelix.service.UserListGroupEnum
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.GNetUserTagComparator

class UserListSettingTemplateImpl : UserListSettingInterface {

    override fun enableUserList(): Boolean {
        // Only an isHidden of exactly true hides the list. A missing config or a null or false
        // flag keeps it visible. The apply block logs the value and returns it unchanged.
        return if (BizService.getAttendeeListConfig()?.isHidden == true) {
            false
        } else {
            true
        }.apply {
            LogUtil.i("EditorSettingService", "enableUserList ${this}")
        }
    }

    override fun enableInvite(): Boolean {
        // A missing config or a null showInvite falls back to true.
        return (BizService.getAttendeeListConfig()?.showInvite ?: true)
            .apply {
                LogUtil.i("EditorSettingService", "enableInvite ${this}")
            }
    }

    override fun enableRename(): Boolean? {
        // Never returns null, though the signature allows it. A missing config or flag gives true.
        return (BizService.getAttendeeListConfig()?.showRename ?: true)
            .apply {
                LogUtil.i("EditorSettingService", "enableRename ${this}")
            }
    }

    override fun enableCount(): Boolean {
        return (BizService.getAttendeeListConfig()?.showCount ?: true)
            .apply {
                LogUtil.i("EditorSettingService", "enableCount ${this}")
            }
    }

    override fun hideAudienceDivider(): Boolean {
        // Compares the nullable type directly, so only STANDARD_1 shows the divider. A missing
        // config yields null, which is not STANDARD_1, so the divider is hidden; the methods below
        // treat a missing type as STANDARD_1 instead.
        return BizService.getAttendeeListConfig()?.type != AttendListType.STANDARD_1
    }

    override fun showWholeList(): Boolean? {
        // A missing config or type counts as STANDARD_1, which shows the whole list.
        return when (BizService.getAttendeeListConfig()?.type ?: AttendListType.STANDARD_1) {
            AttendListType.STANDARD_1 -> true
            // In STANDARD_2 only the master or a joint host sees the whole list; everyone else
            // gets false.
            AttendListType.STANDARD_2 -> if (ConfigService.isSelfMaster() || ConfigService.isSelfJointHost()) {
                true
            } else {
                false
            }
            AttendListType.CUSTOM -> true
        }
    }

    override fun getDefaultGroup(): UserListGroupEnum {
        // Both standard types start in join-time order, and only CUSTOM looks at the configured
        // group type.
        return when (BizService.getAttendeeListConfig()?.type ?: AttendListType.STANDARD_1) {
            AttendListType.STANDARD_1 -> UserListGroupEnum.SORT_JOIN_TIME
            AttendListType.STANDARD_2 -> UserListGroupEnum.SORT_JOIN_TIME
            AttendListType.CUSTOM -> {
                // A viewByGroup of true or null keeps grouping, and only an explicit false falls
                // back to join-time order. For example, null viewByGroup with defaultGroupType
                // ORGANIZATION gives GROUP_DEPARTMENT.
                if (BizService.getAttendeeListConfig()?.viewByGroup != false) {
                    // A missing group type means UNGROUP, that is, join-time order. The when is
                    // exhaustive, so every new AttendeeListGroupType needs a branch here.
                    when (BizService.getAttendeeListConfig()?.defaultGroupType ?: AttendeeListGroupType.UNGROUP) {
                        AttendeeListGroupType.UNGROUP -> UserListGroupEnum.SORT_JOIN_TIME
                        AttendeeListGroupType.ROLE -> UserListGroupEnum.GROUP_ROLE
                        AttendeeListGroupType.ORGANIZATION -> UserListGroupEnum.GROUP_DEPARTMENT
                        AttendeeListGroupType.WHITELIST -> UserListGroupEnum.GROUP_WHITELIST_GROUP
                        AttendeeListGroupType.JOIN_TAG -> UserListGroupEnum.GROUP_TAG
                        AttendeeListGroupType.INITIALS -> UserListGroupEnum.GROUP_FIRST_NAME
                        AttendeeListGroupType.WHITELIST_COMPANY -> UserListGroupEnum.GROUP_WHITELIST_COMPANY
                    }
                } else {
                    UserListGroupEnum.SORT_JOIN_TIME
                }
            }
        }
    }

    override fun getGroupList(): List<UserListGroupEnum> {
        // The standard types offer the same seven options as the default implementation, in the
        // same order. GROUP_ROLE is not among them, although CUSTOM can reach it through the
        // default group.
        return when (BizService.getAttendeeListConfig()?.type ?: AttendListType.STANDARD_1) {
            AttendListType.STANDARD_1, AttendListType.STANDARD_2 -> {
                mutableListOf(
                    UserListGroupEnum.SORT_JOIN_TIME,
                    UserListGroupEnum.GROUP_DEPARTMENT,
                    UserListGroupEnum.GROUP_WHITELIST_COMPANY,
                    UserListGroupEnum.GROUP_WHITELIST_GROUP,
                    UserListGroupEnum.GROUP_FIRST_NAME,
                    UserListGroupEnum.GROUP_TAG,
                    UserListGroupEnum.SORT_NAME
                )
            }
            // 自定义模式只提供默认分组
            AttendListType.CUSTOM -> mutableListOf(getDefaultGroup())
        }.apply {
            // Logs each option in order and returns the list unchanged.
            forEach {
                LogUtil.i("EditorSettingService", "getGroupList $it")
            }
        }
    }

    override fun getGroupComparator(): Comparator<GNetUser>? {
        // A missing config or order type defaults to INITIALS, which uses the tag comparator.
        // JOINT_TIME returns null, which the interface defines as no sorting within a group.
        return when (BizService.getAttendeeListConfig()?.orderTypeInGroup ?: AttendeeListOrderTypeInGroup.INITIALS) {
            AttendeeListOrderTypeInGroup.JOINT_TIME -> null
            AttendeeListOrderTypeInGroup.INITIALS -> GNetUserTagComparator()
        }
    }

    /**
     * Always builds a setting, so the override narrows the nullable return type. With no config or
     * no viewFields, every field is shown except position. Otherwise each flag says whether its
     * field is listed: viewFields [NAME, PHONE] shows only name and phone.
     */
    override fun getUserInfoSetting(): UserInfoSetting {
        return UserInfoSetting(
            showName = BizService.getAttendeeListConfig()?.viewFields?.contains(AttendeeListViewField.NAME) ?: true,
            showPhone = BizService.getAttendeeListConfig()?.viewFields?.contains(AttendeeListViewField.PHONE) ?: true,
            showEmail = BizService.getAttendeeListConfig()?.viewFields?.contains(AttendeeListViewField.EMAIL) ?: true,
            showCorpName = BizService.getAttendeeListConfig()?.viewFields?.contains(AttendeeListViewField.CORP_NAME) ?: true,
            showDepartment = BizService.getAttendeeListConfig()?.viewFields?.contains(AttendeeListViewField.DEPARTMENT_NAME) ?: true,
            showPosition = BizService.getAttendeeListConfig()?.viewFields?.contains(AttendeeListViewField.PROFESSION) ?: false,
        )
    }
}
