/*
 * Builds per-role meeting settings from a template for the editor. Every role-scoped builder
 * locates the role whose roleId matches this creator's roleId, then copies one section of it into
 * a config object. The result is null when the template, the role or that section is missing.
 * Integer flags become booleans, and numeric codes become enum values through each enum's
 * fromValue. createMiscConfig ignores the template and returns fixed values. createRoleInfoConfigs
 * ignores roleId and describes every role in the template.
 */
package com.cydelix.meeting.bizeditor

import com.cydelix.meeting.bizeditor.data.AttendeeListConfig
import com.cydelix.meeting.bizeditor.data.AudioVideoConfig
import com.cydelix.meeting.bizeditor.data.ExtraConfig
import com.cydelix.meeting.bizeditor.data.HandsUpConfig
import com.cydelix.meeting.bizeditor.data.MiscConfig
import com.cydelix.meeting.bizeditor.data.RoleInfoConfig
import com.cydelix.meeting.bizeditor.data.ShareConfig
import com.cydelix.meeting.bizeditor.data.Template

/**
 * Returns the first role whose roleId equals the given one, so with duplicate ids the later roles
 * are never seen. A null roleId matches only a role whose roleId is also null. A null data or
 * confRoles gives null.
 */
private fun Template.findConfRoleByRoleId(roleId: Long?) = data?.confRoles?.find { it.roleId == roleId }

/**
 * 构建各种模板配置
 * 若模板或当前角色的配置缺失，则返回 null
 */
class ConfigCreator(
    private val roleId: Long?,
    private val template: Template?
) {
    /**
     * The bare return null inside the else branch leaves the whole function, so a missing role or
     * a missing audioVideo section yields null instead of a partly filled config.
     */
    fun createAudioVideoConfig(): AudioVideoConfig? = if (template == null) {
        null
    } else {
        val role = template.findConfRoleByRoleId(roleId) ?: return null
        val audioVideo = role.audioVideo ?: return null
        // Codes for which fromValue yields null are dropped from the lists, so a list of only
        // unknown codes becomes empty rather than null.
        AudioVideoConfig(
            audioVideo.audio?.audioType?.mapNotNull { AudioType.fromValue(it.toInt()) },
            audioVideo.video?.isOpen,
            audioVideo.video?.ratio?.mapNotNull { VideoRatio.fromValue(it.toInt()) },
            VideoConferenceMode.fromValue(audioVideo.video?.videoConferenceMode),
            audioVideo.video?.showPreview,
            audioVideo.audio?.joinMute,
            audioVideo.audio?.relieveMute,
            VideoControlType.fromValue(audioVideo.video?.videoControl)
        )
    }

    fun createExtraConfig(): ExtraConfig? = if (template == null) {
        null
    } else {
        val role = template.findConfRoleByRoleId(roleId) ?: return null
        // Most flags are tri-state: a null source stays null, 1 becomes true, and any other number
        // becomes false, so 0 and 2 both read as false.
        ExtraConfig(
            role.canEndMeeting,
            if (role.canMuteAll == null) {
                null
            } else {
                role.canMuteAll == 1
            },
            if (role.comments == null) {
                null
            } else {
                // This is true only when canComments is 1 and commentsOption equals ENABLED.value.
                // A comments block failing either check gives false, not null.
                role.comments?.canComments == 1 && role.comments?.commentsOption == CommentsOption.ENABLED.value
            },
            role.isSynchronized,
            if (role.enableRecord == null) {
                null
            } else {
                role.enableRecord == 1
            },
            if (role.canOpenMeetingLive == null) {
                null
            } else {
                role.canOpenMeetingLive == 1
            },
            if (role.canInviteSpeak == null) {
                null
            } else {
                role.canInviteSpeak == 1
            },
            if (role.canMeetingChat == null) {
                null
            } else {
                role.canMeetingChat == 1
            },
            if (role.meetingChatPermissions == null) {
                null
            } else {
                // The mapping is inverted here: permission code 0 gives true and any other code
                // gives false.
                role.meetingChatPermissions == 0
            },
            if (role.cloudDoc == null) {
                null
            } else {
                role.cloudDoc == 1
            },
            if (role.cloudDocCanUpload == null) {
                null
            } else {
                role.cloudDocCanUpload == 1
            },
            if (role.cloudDocCanShare == null) {
                null
            } else {
                role.cloudDocCanShare == 1
            },
            if (role.canManageWaitingRoom == null) {
                null
            } else {
                role.canManageWaitingRoom == 1
            },
            //可能为空，取默认值false
            role.changeVoice == 1,
            //可能为空，取默认值false
            role.shadowUserOpen == 1
        )
    }

    fun createHandsUpConfig(): HandsUpConfig? = if (template == null) {
        null
    } else {
        val role = template.findConfRoleByRoleId(roleId) ?: return null
        // Returns null without a handsup section even though the role exists.
        val handsUp = role.handsup ?: return null
        HandsUpConfig(
            handsUp.allowHandFun,
            handsUp.allowViewHandsUp
        )
    }

    /**
     * The result depends on neither template nor role and is the same on every call.
     */
    fun createMiscConfig() = MiscConfig(false, listOf(MeetingInfoViewField.TITLE, MeetingInfoViewField.TIME))

    fun createAttendeeListConfig(): AttendeeListConfig? = if (template == null) {
        null
    } else {
        val role = template.findConfRoleByRoleId(roleId) ?: return null
        val attendeeListRule = role.attendeeListRule ?: return null
        val viewRule = attendeeListRule.viewRule
        // This is filled as a side effect while groupTypes is built, so it must be read only after
        // the mapNotNull below has run.
        var defaultGroupType: AttendeeListGroupType? = null
        // For example, entries (unknown type, default), (known A, default), (known B, default)
        // give groupTypes [A, B] and default A. The unknown entry assigns null, which leaves the
        // slot open for A.
        val groupTypes = viewRule?.viewByGroup?.types?.mapNotNull {
            AttendeeListGroupType.fromValue(it.type).also { groupType ->
                //取第一个标记为默认且能识别的分组类型
                if (defaultGroupType == null && it.isDefault == true) {
                    defaultGroupType = groupType
                }
            }
        }
        AttendeeListConfig(
            AttendListType.fromValue(attendeeListRule.attendListType),
            attendeeListRule.isHidden,
            viewRule?.viewByGroup?.isShow,
            groupTypes,
            defaultGroupType,
            AttendeeListOrderTypeInGroup.fromValue(viewRule?.viewByGroup?.orderTypeInGroup),
            viewRule?.viewField?.mapNotNull {
                // View fields with unrecognized codes are dropped, and the remaining fields keep
                // their template order.
                AttendeeListViewField.fromValue(it)
            },
            viewRule?.viewCountRule?.isShow,
            attendeeListRule.rename?.isShow,
            attendeeListRule.invite?.isShow
        )
    }

    fun createShareConfig(): ShareConfig? = if (template == null) {
        null
    } else {
        val role = template.findConfRoleByRoleId(roleId) ?: return null
        val share = role.share ?: return null
        ShareConfig(
            share.canShare,
            ShareOption.fromValue(share.shareOption),
            share.canUseMultipleScreen
        )
    }

    /**
     * Produces one entry per role in template order. A missing name becomes an empty string, an
     * unknown managerType becomes NORMAL, and shadowUserOpen is true only for 1.
     */
    fun createRoleInfoConfigs() = if (template == null) {
        null
    } else {
        template.data
            ?.confRoles
            ?.map {
                RoleInfoConfig(
                    it.roleId,
                    it.roleName ?: "",
                    ConfRoleType.fromValue(it.managerType) ?: ConfRoleType.NORMAL,
                    it.roleSet?.joinconfway,
                    it.shadowUserOpen == 1
                )
            }
    }
}
