/*
 * Lists the audio settings of a meeting as four items keyed confMute, followMute, relieveMute and
 * relieveMuteAskAttendee, each built from its key and the matching confSet status. The two
 * switches and followMute are disabled while isInMeeting() is true; relieveMute has no such call.
 * Items whose usable flag is false are removed before returning.
 */
package com.sellelor.settings.bean.setting.meeting

import com.sellelor.settings.R
import com.sellelor.settings.bean.base.AbsSettingGroup
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.ISettingItem.Type
import com.sellelor.settings.bean.base.SettingItem

/**
 * 音频设置
 */
class MeetingAudio : AbsSettingGroup(), ISettingItem {
    override val itemType: Type
        get() = Type.GROUP
    override val settingName: CharSequence
        get() = getString(R.string.gnet_setting_meeting_audio)

    /**
     * Narrows the return type to List<SettingItem>; a fresh list of items is built on each call,
     * so the items reflect confSet and isInMeeting() at the time of the call.
     */
    override fun getSettings(): List<SettingItem> {
        // Each option's positive value is its numeric code: followMute pairs 1 with the
        // follow-all-muted label and 0 with the not-follow label, and relieveMute pairs 1 with the
        // participants label and 0 with the host label.
        return listOf(
            createSettingItemBuilder("confMute", confSet?.confMute)
                .setType(Type.SWITCH)
                .setName(getString(R.string.gnet_setting_meeting_audio_mute))
                .setEnabled(!isInMeeting())
                .setShowDivider(true)
                .build(),
            createSettingItemBuilder("followMute", confSet?.followMute)
                .setType(Type.OPTIONS)
                .setName(getString(R.string.gnet_setting_meeting_participants_follow_all_muted))
                .setOptions(
                    listOf(
                        SettingItem.Builder()
                            .setName(getString(R.string.gnet_setting_meeting_follow_all_muted))
                            .setPositiveValue(1)
                            .build(),
                        SettingItem.Builder()
                            .setName(getString(R.string.gnet_setting_meeting_not_follow_all_muted))
                            .setPositiveValue(0)
                            .build(),
                    )
                )
                .setEnabled(!isInMeeting())
                .setShowDivider(true)
                .build(),
            createSettingItemBuilder("relieveMute", confSet?.relieveMute)
                .setType(Type.OPTIONS)
                .setName(getString(R.string.gnet_setting_meeting_audio_unmute))
                .setOptions(
                    listOf(
                        SettingItem.Builder()
                            .setName(getString(R.string.gnet_setting_meeting_audio_unmute_participants))
                            .setPositiveValue(1)
                            .build(),
                        SettingItem.Builder()
                            .setName(getString(R.string.gnet_setting_meeting_audio_unmute_host))
                            .setPositiveValue(0)
                            .build(),
                    )
                )
                .setShowDivider(true)
                .build(),
            createSettingItemBuilder("relieveMuteAskAttendee", confSet?.relieveMuteAskAttendee)
                .setType(Type.SWITCH)
                .setName(getString(R.string.gnet_setting_meeting_audio_unmute_ask))
                .setEnabled(!isInMeeting())
                .setShowDivider(true)
                .build()
        ).filter { it.usable }
    }

    /**
     * Requests a divider for this group, as Meeting does.
     */
    override fun showDivider(): Boolean = true
}
