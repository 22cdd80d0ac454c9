/*
 * Builds the video settings group from three items bound to confSet values and returns only the
 * usable ones. The beauty switch is built with usability set to false, so the filter always drops
 * it. As a result, the returned list never holds more than two items.
 */
package com.sellelor.settings.bean.setting.meeting

import com.sellelor.settings.R
import com.sellelor.settings.bean.base.AbsSettingGroup
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.SettingItem

/**
 * 视频设置
 */
class MeetingVideo : AbsSettingGroup(), ISettingItem {

    override val settingName: CharSequence get() = getString(R.string.gnet_setting_meeting_video)

    /**
     * Items are rebuilt from confSet on each call. Removing the setUsable(false) call below would
     * make beauty appear between the two other items.
     */
    override fun getSettings(): MutableList<ISettingItem>? {
        val list = arrayListOf(
            getVideoConfModeSetting(),
            createSettingItemBuilder("beauty", confSet?.beauty)
                .setType(ISettingItem.Type.SWITCH)
                .setName(getString(R.string.gnet_setting_meeting_video_beauty)!!)
                .setShowDivider(true)
                .setUsable(false)
                .build(),
            getVideoControlSetting(),
        )

        return list.filter { it.usable }.toMutableList()
    }

    override val itemType: ISettingItem.Type get() = ISettingItem.Type.GROUP

    /**
     * There are three choices in descending stored value: free stores 2, required stores 1, and
     * unusable stores 0.
     */
    private fun getVideoConfModeSetting(): SettingItem =
        createSettingItemBuilder("videoConferenceMode", confSet?.videoConferenceMode)
            .setType(ISettingItem.Type.OPTIONS)
            .setName(getString(R.string.gnet_setting_meeting_video_mode)!!)
            .setOptions(
                arrayListOf(
                    SettingItem.Builder().setName(getString(R.string.gnet_setting_meeting_video_mode_free)!!).setPositiveValue(2).build(),
                    SettingItem.Builder().setName(getString(R.string.gnet_setting_meeting_video_mode_required)!!).setPositiveValue(1).build(),
                    SettingItem.Builder().setName(getString(R.string.gnet_setting_meeting_video_mode_unuseable)!!).setPositiveValue(0).build()
                )
            )
            .setShowDivider(true)
            .build()

    /**
     * The stored values differ from every other switch in these groups: on stores 2 and off stores
     * 1. So 0 is not the off state here.
     */
    private fun getVideoControlSetting(): SettingItem =
        createSettingItemBuilder("videoControl", confSet?.videoControl)
            .setType(ISettingItem.Type.SWITCH)
            .setName(getString(R.string.gnet_setting_meeting_video_permission)!!)
            .setPositiveValue(2)
            .setNegativeValue(1)
            .setShowDivider(true)
            .build()
}
