/*
 * Collects the in-meeting settings: a co-host switch, attendee-list visibility, rejoin after
 * kick-out, rename, chat permission, barrage position and a muted sound message switch with a
 * hint. Four of these come from private getters, which call createSettingItemBuilder anew on every
 * read, so each getSettings call yields fresh items built from the current confSet. Items whose
 * usable flag is false are dropped, and the remaining ones keep their order.
 */
package com.sellelor.settings.bean.setting.meeting

import com.sellelor.settings.R
import com.sellelor.settings.bean.base.AbsSettingGroup
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.ISettingItem.Type
import com.sellelor.settings.bean.base.SettingItem

/**
 * 会中设置
 */
class MeetingIn : AbsSettingGroup(), ISettingItem {
    override val itemType: Type
        get() = Type.GROUP
    override val settingName: CharSequence
        get() = getString(R.string.gnet_setting_meeting_in)

    /**
     * Divider flags differ per entry: rename, chat and barrage set none, the kick-out item sets
     * false explicitly, and the others set true. The kick-out item also sets its own value:
     * confSet?.reJoin?.v is parsed as an integer, with null or non-numeric text giving 0, so "1"
     * yields 1 and "yes" yields 0; 1 and 0 are its positive and negative values.
     */
    override fun getSettings(): List<SettingItem> {
        // Option codes per item: showWholeAttendList uses 1 for all, 2 for the attendee-list limit
        // and 0 for host only; isFreeChat uses 1 for all and 0 for host only; barrageShowLocation
        // uses 0 for top and 1 for bottom left.
        return listOf(
            createSettingItemBuilder("jointHost", confSet?.jointHost)
                .setType(Type.SWITCH)
                .setName(getString(R.string.gnet_setting_meeting_in_co_host))
                .setShowDivider(true)
                .build(),
            userShowSetting,
            kickOutSetting,
            createSettingItemBuilder("rename", confSet?.rename)
                .setType(Type.SWITCH)
                .setName(getString(R.string.gnet_setting_meeting_in_rename))
                .build(),
            chatSetting,
            danmuSetting,
            createSettingItemBuilder("muteSoundMsg", confSet?.muteSoundMsg)
                .setType(Type.SWITCH)
                .setName(getString(R.string.gnet_setting_meeting_in_sound))
                .setHint(getString(R.string.gnet_setting_meeting_in_sound_hint))
                .setShowDivider(true)
                .build()
        ).filter { it.usable }
    }

    //与会者列表是否限制查看
    private val userShowSetting: SettingItem
        get() = createSettingItemBuilder("showWholeAttendList", confSet?.showWholeAttendList)
            .setType(Type.OPTIONS)
            .setName(getString(R.string.gnet_setting_meeting_in_partlist))
            .setOptions(
                listOf(
                    SettingItem.Builder()
                        .setName(getString(R.string.gnet_setting_meeting_in_all))
                        .setPositiveValue(1)
                        .build(),
                    SettingItem.Builder()
                        .setName(getString(R.string.gnet_setting_meeting_in_partlist_limit))
                        .setPositiveValue(2)
                        .build(),
                    SettingItem.Builder()
                        .setName(getString(R.string.gnet_setting_meeting_in_host_limit))
                        .setPositiveValue(0)
                        .build()
                )
            )
            .setShowDivider(true)
            .build()


    //踢人是否允许重进
    private val kickOutSetting: SettingItem
        get() = createSettingItemBuilder("reJoin", confSet?.reJoin)
            .setType(Type.SWITCH)
            .setName(getString(R.string.gnet_setting_meeting_in_kickout))
            .setValue((confSet?.reJoin?.v ?: "0").toIntOrNull() ?: 0)
            .setPositiveValue(1)
            .setNegativeValue(0)
            .setShowDivider(false)
            .build()

    //弹幕设置
    private val danmuSetting: SettingItem
        get() = createSettingItemBuilder("barrageShowLocation", confSet?.barrageShowLocation)
            .setType(Type.OPTIONS)
            .setName(getString(R.string.gnet_setting_meeting_in_barrage_position))
            .setOptions(
                listOf(
                    SettingItem.Builder()
                        .setName(getString(R.string.gnet_setting_meeting_in_barrage_position_top))
                        .setPositiveValue(0)
                        .build(),
                    SettingItem.Builder()
                        .setName(getString(R.string.gnet_setting_meeting_in_barrage_position_left_bottom))
                        .setPositiveValue(1)
                        .build()
                )
            )
            .build()

    //聊天设置
    private val chatSetting: SettingItem
        get() = createSettingItemBuilder("isFreeChat", confSet?.isFreeChat)
            .setType(Type.OPTIONS)
            .setName(getString(R.string.gnet_setting_meeting_in_chat))
            .setOptions(
                listOf(
                    SettingItem.Builder()
                        .setName(getString(R.string.gnet_setting_meeting_in_chat_all))
                        .setPositiveValue(1)
                        .build(),
                    SettingItem.Builder()
                        .setName(getString(R.string.gnet_setting_meeting_in_chat_host))
                        .setPositiveValue(0)
                        .build()
                )
            )
            .build()
}
