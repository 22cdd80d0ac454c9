/*
 * Answers each feature query from configuration held on BizService. The config is read fresh on
 * every call, so results follow whatever BizService holds at that moment. The hand-up, ability,
 * extra and rules config objects may be null, and each query falls back to true, false, 0 or null.
 * Integer ability values count as enabled only when they equal 1. Some queries log their result
 * under this class's tag.
 */
package com.cydelix.meeting.bizeditor.setting

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.bizeditor.MeetingInfoViewField

class OtherSettingTemplateImpl: OtherSettingInterface {

    companion object{
        /**
         * Log tag for the hand-up, role-change, follow-sync, force-sync and doc-health queries.
         */
        private val TAG = "OtherSettingTemplateImpl"
    }

    override fun enableHandUp(): Boolean {
        // True unless a hand-up config exists and says otherwise; with no config the answer is
        // true.
        return (BizService.handsUpConfig?.allowHandFun ?: true).also {
            LogUtil.i(TAG, "enableHandUp $it")
        }
    }

    override fun enableHandUpList(): Boolean {
        return (BizService.handsUpConfig?.allowViewHandsUp ?: true).also {
            LogUtil.i(TAG, "enableHandUpList $it")
        }
    }

    override fun enableChangeRole(): Boolean {
        // miscConfig is read without a null-safe call, so it is not treated as optional here.
        return BizService.miscConfig.canChangeRole.also {  LogUtil.i(TAG, "enableChangeRole $it") }
    }

    override fun enableVirtualBackground(): Boolean? {
        // A value of 1 gives true and any other value gives false; a missing config or field gives
        // null.
        return BizService.abilitiesConfig?.virtualBackground?.equals(1)
    }

    override fun canMuteAll(): Boolean? {
        // No fallback, so null passes through when extraConfig or the field is missing.
        return BizService.extraConfig?.canMuteAll
    }

    override fun canRecord(): Boolean? {
        return  BizService.extraConfig?.canRecord
    }

    override fun changeVoice(): Boolean? {
        // The false fallback means this nullable return is never null.
        return  BizService.extraConfig?.changeVoice ?: false
    }

    override fun canRoleUseCloudDoc(): Boolean? {
        // Like the other role document queries, a missing extraConfig yields false, not null.
        return BizService.extraConfig?.canUseCloudDoc ?: false
    }

    override fun canRoleUploadCloudDoc(): Boolean? {
        return BizService.extraConfig?.canUploadCloudDoc ?: false
    }

    override fun canRoleShareCloudDoc(): Boolean? {
        return BizService.extraConfig?.canShareCloudDoc ?: false
    }

    /**
     * Falls back to 0 when the rules config, its conferenceset or voiceMode is absent, which
     * matches the default implementation.
     */
    override val changeVoiceMode: Int get() = BizService.confRulesConfig?.conferenceset?.voiceMode ?: 0

    override fun canMeetingInviteSpeak(): Boolean? {
        // The meeting-level query reads an integer from abilitiesConfig and can return null; the
        // role-level query below reads extraConfig and falls back to false.
        return BizService.abilitiesConfig?.canInviteSpeak?.equals(1)
    }

    override fun canMeetingChat(): Boolean? {
        return BizService.abilitiesConfig?.canMeetingChat?.equals(1)
    }

    override fun canRoleInviteSpeak(): Boolean? {
        return BizService.extraConfig?.canInviteSpeak ?: false
    }

    override fun canRoleChat(): Boolean? {
        // Reads extraConfig's canMeetingChat, while the meeting-level query reads the field of the
        // same name from abilitiesConfig.
        return BizService.extraConfig?.canMeetingChat ?: false
    }

    override fun canRoleFreeChat(): Boolean? {
        // Free chat comes from meetingChatPermissions and is false when that is absent.
        return BizService.extraConfig?.meetingChatPermissions ?: false
    }

    override fun enableSubtitle(): Boolean? {
        return BizService.abilitiesConfig?.subtitle?.equals(1)
    }

    override fun canOpenMeetingLive(): Boolean? {
        return BizService.extraConfig?.canOpenMeetingLive
    }

    override val meetingInfoSetting: MeetingInfoSetting
        get() {
            // Title and time come from miscConfig.meetingViewFields, and showOther is always false
            // here. For example, fields holding only TITLE give showTitle true and showTime false.
            return BizService.let {
                MeetingInfoSetting(
                    showTitle = it.miscConfig.meetingViewFields.contains(MeetingInfoViewField.TITLE),
                    showTime = it.miscConfig.meetingViewFields.contains(MeetingInfoViewField.TIME),
                    showOther = false
                )
            }
        }

    override fun canComment(): Boolean? {
        return  BizService.extraConfig?.canComment
    }

    override fun canFollowSync(): Boolean {
        // Comparing with != false makes a missing config or a null field count as true; only an
        // explicit false turns follow sync off.
        return (BizService.abilitiesConfig?.canFollowSync != false).also {
            LogUtil.i(TAG, "canFollowSync -> $it")
        }
    }

    override fun needSendForceSync(): Boolean? {
        // Folds false and a missing value into null, so callers see either true or null.
        return (if (BizService.abilitiesConfig?.needSendForceSync == true) true else null).also {
            LogUtil.i(TAG, "needSendForceSync -> $it")
        }
    }

    override fun canEndMeeting(): Boolean? {
        return BizService.extraConfig?.canEndMeeting
    }

    override fun cloudDocHealth(): Boolean? {
        // Comparing with 1 turns a missing config into false, so this never returns null; a value
        // of 2 also gives false.
        return (BizService.confRulesConfig?.conferenceset?.cloudDocHealth == 1).also {
            LogUtil.i(TAG, "cloudDocHealth $it")
        }
    }

}
