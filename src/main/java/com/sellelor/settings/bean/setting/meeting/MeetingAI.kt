/*
 * Supplies the AI sub-group: two switch items keyed subtitles and rstt, each paired with the
 * matching status from confSet, with items whose usable flag is false removed; if both go, Meeting
 * leaves this group out.
 */
package com.sellelor.settings.bean.setting.meeting

import com.sellelor.settings.R
import com.sellelor.settings.bean.base.AbsSettingGroup
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.ISettingItem.Type

/**
 * AI配置
 */
class MeetingAI : AbsSettingGroup(), ISettingItem {
    override val itemType: Type
        get() = Type.GROUP
    override val settingName: CharSequence
        get() = getString(R.string.gnet_setting_meeting_ai)

    override fun getSettings(): List<ISettingItem> {
        // A null confSet passes a null status for both keys.
        return mutableListOf(
            createSettingItemBuilder("subtitles", confSet?.subtitles)
                .setType(Type.SWITCH)
                .setName(getString(R.string.gnet_setting_meeting_ai_subtitles))
                .setShowDivider(true)
                .build(),
            createSettingItemBuilder("rstt", confSet?.rstt)
                .setType(Type.SWITCH)
                .setName(getString(R.string.gnet_setting_meeting_ai_record))
                .setShowDivider(true)
                .build()
        ).filter { it.usable }
    }
}
