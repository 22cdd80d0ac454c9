/*
 * Describes the phone section of the settings screen as a group whose child items are rebuilt from
 * phoneSet each time getSettings runs. The group counts as usable only when the base check passes
 * and the settings proxy reports phone loaded. Every child carries the parent key phoneset. A
 * child is enabled only while phoneSet's phone value is "1", and disabled children are dropped
 * from the list rather than shown greyed out.
 */
package com.sellelor.settings.bean.setting.phone

import com.sellelor.settings.R
import com.sellelor.settings.SettingsApi
import com.sellelor.settings.bean.base.AbsSettingGroup
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.SetType
import com.sellelor.settings.bean.base.SettingItem

class Phone : AbsSettingGroup(), ISettingItem {
    /**
     * Asked of the proxy on each access, so isUsable follows the current state instead of a value
     * fixed when the group was created.
     */
    private val isPhoneLoaded: Boolean
        get() = SettingsApi.settingsProxy.phoneLoaded()

    override val settingName: CharSequence
        get() = getString(R.string.gnet_setting_phone)

    override fun isUsable(): Boolean {
        return super.isUsable() && isPhoneLoaded
    }

    override fun getSettings(): List<ISettingItem>
        {
            // A null phoneSet, phone entry or value makes this false, so every item below is built
            // unusable and getSettings returns an empty list.
            val isPhoneOn = "1" == phoneSet?.phone?.v

            // Some items also depend on a sibling: forward_num needs call_forward at "1", and
            // rec_rt needs rec_permission at "1", both on top of isPhoneOn. A null sibling value
            // counts as "0". rec_rt offers five fixed choices whose stored values are -1, 30, 60,
            // 90 and 120.
            val settingItems = arrayOf(
                createSettingItemBuilder("call_forward", phoneSet?.call_forward)
                        .setType(ISettingItem.Type.SWITCH)
                        .setParentKey(SetType.phoneset.type)
                        .setName(getString(R.string.gnet_setting_phone_call_forward))
                        .setHint(getString(R.string.gnet_setting_phone_call_forward_hint))
                        .setShowDivider(true)
                        .setUsable(isPhoneOn)
                        .build(),
                createSettingItemBuilder("forward_num", phoneSet?.forward_num)
                        .setType(ISettingItem.Type.NUMBER)
                        .setParentKey(SetType.phoneset.type)
                        .setName(getString(R.string.gnet_setting_phone_forward_num))
                        .setValue2(phoneSet?.forward_num?.v)
                        .setUsable(isPhoneOn && (phoneSet?.call_forward?.v ?: "0") == "1")
                        .setShowDivider(true)
                        .build(), createSettingItemBuilder("rec_permission", phoneSet?.rec_permission)
                .setType(ISettingItem.Type.SWITCH)
                .setParentKey(SetType.phoneset.type)
                .setName(getString(R.string.gnet_setting_phone_rec))
                .setUsable(isPhoneOn)
                .setShowDivider(false)
                .build(), createSettingItemBuilder("rec_rt", phoneSet?.rec_rt)
                .setType(ISettingItem.Type.OPTIONS)
                .setParentKey(SetType.phoneset.type)
                .setName(getString(R.string.gnet_setting_phone_rec_rt))
                .setOptions(
                        arrayListOf<SettingItem>(
                                SettingItem.Builder().setName(getString(R.string.gnet_setting_phone_rec_rt_forever)).setPositiveValue(-1).build(),
                                SettingItem.Builder().setName(getString(R.string.gnet_setting_phone_rec_rt_30)).setPositiveValue(30).build(),
                                SettingItem.Builder().setName(getString(R.string.gnet_setting_phone_rec_rt_60)).setPositiveValue(60).build(),
                                SettingItem.Builder().setName(getString(R.string.gnet_setting_phone_rec_rt_90)).setPositiveValue(90).build(),
                                SettingItem.Builder().setName(getString(R.string.gnet_setting_phone_rec_rt_120)).setPositiveValue(120).build())
                )
                .setUsable(isPhoneOn && (phoneSet?.rec_permission?.v ?: "0") == "1")
                .setShowDivider(true)
                .build(), createSettingItemBuilder("dnd", phoneSet?.dnd)
                .setParentKey(SetType.phoneset.type)
                .setType(ISettingItem.Type.SWITCH)
                .setName(getString(R.string.gnet_setting_phone_dnd))
                .setHint(getString(R.string.gnet_setting_phone_dnd_hint))
                .setUsable(isPhoneOn)
                .setShowDivider(true)
                .build()
            )
            // Sized for all five candidates; the filter below may leave the list shorter.
            val items = ArrayList<ISettingItem>(settingItems.size)
            // filterTo keeps the declared order. Example: with phone "1", call_forward "0" and
            // rec_permission "1", the result is call_forward, rec_permission, rec_rt and dnd, with
            // forward_num dropped.
            settingItems.filterTo(items) { it.usable }
            return items
        }

    /**
     * The group row itself draws no divider; each child sets its own.
     */
    override fun showDivider(): Boolean {
        return false
    }
}
