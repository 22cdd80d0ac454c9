/*
 * Builds the in-meeting settings group of six items. Each item is bound through
 * createSettingItemBuilder to the confSet field named by its key, so a change is written back into
 * that Status as a string. Switch-style items cover jointHost, rename and muteSoundMsg, and option
 * items cover showWholeAttendList, isFreeChat and barrageShowLocation. Only jointHost is disabled
 * while a conference exists.
 */
package com.sellelor.onemeeting.ui.confsetting.bean.settings

import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.confsetting.bean.ConfSettingItem

class InMeetingSetting : IConfSetting() {

    override val name: CharSequence
        get() = getString2(R.string.gnet_conf_setting_inmeeting)

    /**
     * The first option carries 1 and the second 0, so list order is the reverse of numeric order.
     * A stored "0" parses to value 0, which is the second option's optionValue.
     */
    private fun getUserShowSetting(): ConfSettingItem {
        return createSettingItemBuilder("showWholeAttendList", confSet?.showWholeAttendList)
            .title(getString2(R.string.gnet_conf_setting_partlist_tv)).apply {
                options(
                    arrayListOf(
                        ConfSettingItem.Builder()
                            .title(getString2(R.string.gnet_conf_setting_partlist_tv1))
                            .optionValue(1).build(),
                        ConfSettingItem.Builder()
                            .title(getString2(R.string.gnet_conf_setting_partlist_tv2))
                            .optionValue(0).build()
                    )
                )
            }.bottomDivider(true).build()
    }

    /**
     * Uses the same reversed 1-then-0 option order as the showWholeAttendList item, but this item
     * has no bottom divider.
     */
    private fun getChatSetting(): ConfSettingItem {
        return createSettingItemBuilder("isFreeChat", confSet?.isFreeChat)
            .title(getString2(R.string.gnet_conf_setting_chat_tv)).apply {
                options(
                    arrayListOf(
                        ConfSettingItem.Builder()
                            .title(getString2(R.string.gnet_conf_setting_chat_tv1))
                            .optionValue(1).build(),
                        ConfSettingItem.Builder()
                            .title(getString2(R.string.gnet_conf_setting_chat_tv2))
                            .optionValue(0).build()
                    )
                )
            }.build()
    }

    /**
     * Unlike the two items above, the options here run 0 then 1, so a stored "1" matches the
     * second option's optionValue.
     */
    private fun getDanmuSetting(): ConfSettingItem {
        return createSettingItemBuilder("barrageShowLocation", confSet?.barrageShowLocation)
            .title(getString2(R.string.gnet_barrage_show_position)).apply {
                options(
                    arrayListOf(
                        ConfSettingItem.Builder()
                            .title(getString2(R.string.gnet_barrage_shwo_pos_top))
                            .optionValue(0).build(),
                        ConfSettingItem.Builder()
                            .title(getString2(R.string.gnet_barrage_shwo_pos_left_bottom))
                            .optionValue(1).build()
                    )
                )
            }.build()
    }

    /**
     * The getter rebuilds every item on each read. isEnabled and isUsable therefore see current
     * Status values and a fresh isInMeeting result for jointHost.
     */
    override val settings: List<ConfSettingItem>
        get() = arrayListOf(
            createSettingItemBuilder("jointHost", confSet?.jointHost)
                .controlType(2)
                .title(getString2(R.string.gnet_conf_setting_joint_host))
                .enabled(!isInMeeting)
                .build(),
            getUserShowSetting(),
            createSettingItemBuilder("rename", confSet?.rename)
                .controlType(2)
                .title(getString2(R.string.gnet_conf_setting_rename_tv))
                .build(),
            getChatSetting(),
            getDanmuSetting(),
            createSettingItemBuilder("muteSoundMsg", confSet?.muteSoundMsg).controlType(2)
                .title(getString2(R.string.gnet_conf_opt_sound_setting))
                .hint(getString2(R.string.gnet_conf_mute_sound_hint))
                .bottomDivider(true).build()
        )

}
