/*
 * Builds the sharing settings group as three options items, bound to the confSet values share,
 * shareNotes and watermark. Each choice carries the value it stores as its positive value.
 * getSettings returns all three on every call. It applies no usability filter, unlike the
 * recording and video groups.
 */
package com.sellelor.settings.bean.setting.meeting

import com.sellelor.settings.R
import com.sellelor.settings.bean.base.AbsSettingGroup
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.SettingItem

/**
 * 共享
 */
class MeetingShare : AbsSettingGroup(), ISettingItem {

    override val settingName: CharSequence get() = getString(R.string.gnet_setting_meeting_share)

    /**
     * The list is rebuilt per call, so the selected options reflect confSet as it is at that
     * moment.
     */
    override fun getSettings(): MutableList<ISettingItem>? =
        arrayListOf(
            getShareUserSetting(),
            getShareCommentSetting(),
            getShareSafeSetting(),
        )

    override val itemType: ISettingItem.Type get() = ISettingItem.Type.GROUP

    /**
     * The all choice stores 0 and speaker stores 1, so the option order follows ascending stored
     * values.
     */
    private fun getShareUserSetting(): SettingItem =
        createSettingItemBuilder("share", confSet?.share)
            .setType(ISettingItem.Type.OPTIONS)
            .setName(getString(R.string.gnet_setting_meeting_share_power)!!)
            .setOptions(arrayListOf(
                SettingItem.Builder().setName(getString(R.string.gnet_setting_meeting_share_power_all)!!).setPositiveValue(0).build(),
                SettingItem.Builder().setName(getString(R.string.gnet_setting_meeting_share_power_speaker)!!).setPositiveValue(1).build()
            ))
            .setShowDivider(true)
            .build()

    /**
     * Here the order is reversed: the first choice, all, stores 1 and host stores 0. Do not assume
     * the first option means value 0.
     */
    private fun getShareCommentSetting(): SettingItem =
        createSettingItemBuilder("shareNotes", confSet?.shareNotes)
            .setType(ISettingItem.Type.OPTIONS)
            .setName(getString(R.string.gnet_setting_meeting_share_note)!!)
            .setOptions(arrayListOf(
                SettingItem.Builder().setName(getString(R.string.gnet_setting_meeting_share_note_all)!!).setPositiveValue(1).build(),
                SettingItem.Builder().setName(getString(R.string.gnet_setting_meeting_share_note_host)!!).setPositiveValue(0).build()
            ))
            .setShowDivider(true)
            .build()

    /**
     * None stores 0 and use stores 1. As the last item in the list, it sets no divider.
     */
    private fun getShareSafeSetting(): SettingItem =
        createSettingItemBuilder("watermark", confSet?.watermark)
            .setType(ISettingItem.Type.OPTIONS)
            .setName(getString(R.string.gnet_setting_meeting_share_watermark)!!)
            .setOptions(arrayListOf(
                SettingItem.Builder().setName(getString(R.string.gnet_setting_meeting_share_watermark_none)!!).setPositiveValue(0).build(),
                SettingItem.Builder().setName(getString(R.string.gnet_setting_meeting_share_watermark_use)!!).setPositiveValue(1).build()
            ))
            .build()
}
