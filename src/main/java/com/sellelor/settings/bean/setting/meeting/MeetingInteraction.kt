/*
 * Provides the interaction sub-group, which holds a single switch for the redEnvelope status of
 * confSet.
 */
package com.sellelor.settings.bean.setting.meeting

import com.sellelor.settings.R
import com.sellelor.settings.bean.base.AbsSettingGroup
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.ISettingItem.Type
import com.sellelor.settings.bean.base.SettingItem

/**
 * 互动设置
 */
class MeetingInteraction : AbsSettingGroup(), ISettingItem {
    override val itemType: Type
        get() = Type.GROUP
    override val settingName: CharSequence
        get() = getString(R.string.gnet_setting_meeting_interaction)

    override fun getSettings(): List<ISettingItem> {
        val mappingList = mutableListOf<SettingItem>()
        mappingList.add(
            createSettingItemBuilder("redEnvelope", confSet?.redEnvelope)
                .setType(Type.SWITCH)
                .setName(getString(R.string.gnet_setting_meeting_interaction_red_pactet))
                .setShowDivider(true)
                .build()
        )
        // Filtering the one-item list leaves it empty when that item is not usable, and Meeting
        // then drops the whole group.
        return mappingList.filter { it.usable }
    }
}
