/*
 * Describes the personal-contacts subgroup, with an auto-update switch and an update-frequency
 * option built from getConfSet() fields. The switch is usable only when pContacts is "1". The
 * frequency option also needs pContactsAU to be "1", so the list shrinks as those flags turn off.
 */
package com.sellelor.settings.bean.setting.general

import com.sellelor.settings.AppFeatureManager
import com.sellelor.settings.R
import com.sellelor.settings.bean.base.AbsSettingGroup
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.SettingItem

class Personal : AbsSettingGroup(), ISettingItem {

    override val settingName: CharSequence get() = getString(R.string.gnet_setting_general_personal)

    override fun getSettings(): List<ISettingItem> {
        val autoUpdate = createSettingItemBuilder("pContactsAU", getConfSet()?.pContactsAU).apply {
            setType(ISettingItem.Type.SWITCH)
            setName(getString(R.string.gnet_setting_general_personal_update))
            setShowDivider(true)

            // A null conf set or null value counts as "0", which makes the switch unusable.
            setUsable(getConfSet()?.pContacts?.v ?: "0" == "1")
        }.build()

        val interval = createSettingItemBuilder("pContactsAUF", getConfSet()?.pContactsAUF).apply {
            setType(ISettingItem.Type.OPTIONS)
            setName(getString(R.string.gnet_setting_general_personal_frequency))
            setOptions(arrayListOf(
                SettingItem.Builder().apply {
                    setName(getString(R.string.gnet_setting_general_personal_day))
                    // Values 0, 1 and 2 go with the day, week and month labels.
                    setPositiveValue(0)
                }.build(),
                SettingItem.Builder().apply {
                    setName(getString(R.string.gnet_setting_general_personal_week))
                    setPositiveValue(1)
                }.build(),
                SettingItem.Builder().apply {
                    setName(getString(R.string.gnet_setting_general_personal_month))
                    setPositiveValue(2)
                }.build(),

                ))
            // Example: pContacts "1" with pContactsAU "0" keeps the switch but drops this option.
            setUsable(
                getConfSet()?.pContacts?.v ?: "0" == "1" && getConfSet()?.pContactsAU?.v ?: "0" == "1")

            setShowDivider(true)
        }.build()

        return arrayListOf(autoUpdate, interval).filter { it.usable }
    }

    /*
     * AppFeature
     */
    override fun isUsable(): Boolean = super.isUsable() && if(AppFeatureManager.isTemplateLoaded()) AppFeatureManager.isContactsEnabled() else true

    override fun showDivider(): Boolean = true

}
