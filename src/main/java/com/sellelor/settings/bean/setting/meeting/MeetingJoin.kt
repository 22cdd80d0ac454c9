/*
 * Builds the join-related settings, gated by SettingsApi.configuration: if isJoinSettingEnabled()
 * is false the list is empty and Meeting drops this group. Otherwise it offers a login switch, a
 * hardware call switch and two option items for call rule and call times. The latter two are
 * usable only when the stored hardVideoAC status is "1". Every item is then filtered on its usable
 * flag.
 */
package com.sellelor.settings.bean.setting.meeting

import com.sellelor.settings.R
import com.sellelor.settings.SettingsApi
import com.sellelor.settings.bean.Status
import com.sellelor.settings.bean.base.AbsSettingGroup
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.ISettingItem.Type
import com.sellelor.settings.bean.base.SettingItem

/**
 * 入会相关
 */
class MeetingJoin : AbsSettingGroup(), ISettingItem {
    override val itemType: Type
        get() = Type.GROUP
    override val settingName: CharSequence
        get() = getString(R.string.gnet_setting_meeting_join)

    override fun getSettings(): List<ISettingItem> {
        val config = SettingsApi.configuration
        // The usable filter applies to the whole if-expression, so it covers both branches; on the
        // empty branch it returns an empty list.
        return if (config.isJoinSettingEnabled()) {
            // hardVideoAC is usable only when hardware calls are both enabled and supported and
            // common?.cloudmcu?.v is "1"; a null common gives false. hardVideoACW and hardVideoACC
            // read confSet?.hardVideoAC?.v when built, so with a status of "0" or null both are
            // filtered out and only the first two items can remain. All but the login switch are
            // disabled while isInMeeting() is true. Option codes: the rule item uses 0 and 3, and
            // the times item uses 1, 3 and 5.
            listOf(
                createSettingItemBuilder("parJoinConfLogined", confSet?.parJoinConfLogined)
                    .setType(Type.SWITCH)
                    .setName(getString(R.string.gnet_setting_meeting_join_login))
                    .setShowDivider(true)
                    .build(),
                createSettingItemBuilder("hardVideoAC", confSet?.hardVideoAC)
                    .setType(Type.SWITCH)
                    .setName(getString(R.string.gnet_setting_meeting_join_call_hardware))
                    .setUsable(
                        SettingsApi.configuration.isHardwareCallEnabled() &&
                            SettingsApi.configuration.isHardwareCallSupported() &&
                            common?.cloudmcu?.v == "1"
                    )
                    .setShowDivider(true)
                    .setEnabled(!isInMeeting())
                    .build(),
                createSettingItemBuilder("hardVideoACW", confSet?.hardVideoACW)
                    .setType(Type.OPTIONS)
                    .setOptions(
                        listOf(
                            SettingItem.Builder()
                                .setName(getString(R.string.gnet_setting_meeting_join_call_hardware_rule_1))
                                .setPositiveValue(0)
                                .build(),
                            SettingItem.Builder()
                                .setName(getString(R.string.gnet_setting_meeting_join_call_hardware_rule_2))
                                .setPositiveValue(3)
                                .build()
                        )
                    )
                    .setName(getString(R.string.gnet_setting_meeting_join_call_hardware_rule))
                    .setShowDivider(false)
                    .setUsable(confSet?.hardVideoAC?.v == "1")
                    .setEnabled(!isInMeeting())
                    .build(),
                createSettingItemBuilder("hardVideoACC", confSet?.hardVideoACC)
                    .setType(Type.OPTIONS)
                    .setOptions(
                        listOf(
                            SettingItem.Builder()
                                .setName(getString(R.string.gnet_setting_meeting_join_call_hardware_times_1))
                                .setPositiveValue(1)
                                .build(),
                            SettingItem.Builder()
                                .setName(getString(R.string.gnet_setting_meeting_join_call_hardware_times_3))
                                .setPositiveValue(3)
                                .build(),
                            SettingItem.Builder()
                                .setName(getString(R.string.gnet_setting_meeting_join_call_hardware_times_5))
                                .setPositiveValue(5)
                                .build()
                        )
                    )
                    .setName(getString(R.string.gnet_setting_meeting_join_call_hardware_times))
                    .setShowDivider(false)
                    .setUsable(confSet?.hardVideoAC?.v == "1")
                    .setEnabled(!isInMeeting())
                    .build(),
            )
        } else {
            emptyList()
        }.filter { it.usable }
    }

    /**
     * Returns true here; the other meeting groups do not override it.
     */
    override fun needLocalRefresh(): Boolean = true

    /**
     * Builds an isFreeJoin option item with three choices: 1 for free join, 0 for limited join,
     * and 2 paired with the limit_30 label, which is marked unusable.
     */
    @Deprecated("参会人提前入会设置")
    private val joinSetting: SettingItem
        get() = createSettingItemBuilder("isFreeJoin", if (SettingsApi.configuration.isJoinTimeLimited()) {
            // When join time is limited, a fixed status of "0" replaces the stored one, which
            // matches the limited-join option's code 0.
            Status(v = "0")
        } else {
            // Otherwise the stored isFreeJoin status is used, or null when confSet is null.
            confSet?.isFreeJoin
        })
            .setType(Type.OPTIONS)
            .setName(getString(R.string.gnet_setting_meeting_join_time))
            .setOptions(
                listOf(
                    SettingItem.Builder()
                        .setName(getString(R.string.gnet_setting_meeting_join_time_free))
                        .setPositiveValue(1)
                        .build(),
                    SettingItem.Builder()
                        .setName(getString(R.string.gnet_setting_meeting_join_time_limit))
                        .setPositiveValue(0)
                        .build(),
                    SettingItem.Builder()
                        .setName(getString(R.string.gnet_setting_meeting_join_time_limit_30))
                        .setPositiveValue(2)
                        .setUsable(false)
                        .build()
                )
            )
            .build()


}
