/*
 * Builds the meeting recording settings group. Each call to getSettings creates five items from
 * the current confSet values and keeps only the usable ones. Their usability forms a chain. Auto
 * recording needs showRecord at "1". The AI summary switch also needs the account's aiSummary
 * property. The summary-question option and hot words further need aiSummary at "1". All items
 * except hot words are disabled while isInMeeting is true.
 */
package com.sellelor.settings.bean.setting.meeting

import com.sellelor.account.UserManager
import com.sellelor.settings.R
import com.sellelor.settings.bean.base.AbsSettingGroup
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.SettingItem

class MeetingRecord : AbsSettingGroup(), ISettingItem {

    override val settingName: CharSequence get() = getString(R.string.gnet_setting_meeting_record)

    /**
     * Items are rebuilt on every call, so a changed confSet value takes effect on the next call.
     * For example, with account aiSummary 1, showRecord "1" and aiSummary "0", the aiSummary
     * switch and autoRecord pass the filter, while aiSummaryQA and hot words are dropped.
     */
    override fun getSettings(): MutableList<ISettingItem>? {
        val records = arrayListOf(
            getShowRecordSetting(),
            getShowRecordAISummarySetting(),
            getRecordAISummarySetting(),
            getRecordOpenSetting(),
            getHotWordsSetting()
        )
        return records.filter { it.usable }.toMutableList()
    }

    override val itemType: ISettingItem.Type get() = ISettingItem.Type.GROUP

    override fun needLocalRefresh(): Boolean? = true

    /**
     * 是否有AI会议摘要权限
     */
    private val isSupportAISummary: Boolean = UserManager.getAccount().config?.userproperty?.aiSummary == 1

    /**
     * This switch stores 1 when on and 0 when off. The other four items all require it to read
     * "1", so turning it off drops them from the next getSettings result.
     */
    private fun getShowRecordSetting(): SettingItem {
        return createSettingItemBuilder("showRecord", confSet?.showRecord)
            .setType(ISettingItem.Type.SWITCH)
            .setName(getString(R.string.gnet_seeting_meeting_record_show)!!)
            .setPositiveValue(1)
            .setNegativeValue(0)
            .setEnabled(!isInMeeting!!)
            .setShowDivider(true)
            .build()
    }

    /**
     * This item is usable only if the account had aiSummary set to 1 when this group was
     * constructed, since the property is read once, and showRecord is "1". A null confSet or value
     * fails the string comparison.
     */
    private fun getShowRecordAISummarySetting(): SettingItem {
        return createSettingItemBuilder("aiSummary", confSet?.aiSummary)
            .setType(ISettingItem.Type.SWITCH)
            .setName(getString(R.string.gnet_seeting_meeting_record_aisummary_show)!!)
            .setPositiveValue(1)
            .setNegativeValue(0)
            .setUsable(isSupportAISummary && confSet?.showRecord?.v == "1")
            .setEnabled(!isInMeeting!!)
            .setShowDivider(true)
            .build()
    }

    /**
     * The yes choice stores 1 and no stores 0. This item needs the same conditions as the
     * aiSummary switch, plus aiSummary itself at "1".
     */
    private fun getRecordAISummarySetting(): SettingItem {
        return createSettingItemBuilder("aiSummaryQA", confSet?.aiSummaryQA)
            .setType(ISettingItem.Type.OPTIONS)
            .setName(getString(R.string.gnet_setting_meeting_record_aisummary_setting)!!)
            .setOptions(
                arrayListOf(
                    SettingItem.Builder().setName(getString(R.string.gnet_setting_meeting_record_aisummary_setting_yes)!!).setPositiveValue(1).build(),
                    SettingItem.Builder().setName(getString(R.string.gnet_setting_meeting_record_aisummary_setting_no)!!).setPositiveValue(0).build()
                )
            )
            .setUsable(isSupportAISummary && confSet?.showRecord?.v == "1" && confSet?.aiSummary?.v == "1")
            .setEnabled(!isInMeeting!!)
            .setShowDivider(false)
            .build()
    }

    /**
     * Auto stores 1 and manual stores 0. This item depends only on showRecord, not on the
     * account's AI summary right.
     */
    private fun getRecordOpenSetting(): SettingItem {
        return createSettingItemBuilder("autoRecord", confSet?.autoRecord)
            .setType(ISettingItem.Type.OPTIONS)
            .setName(getString(R.string.gnet_setting_meeting_record_mode)!!)
            .setOptions(
                arrayListOf(
                    SettingItem.Builder().setName(getString(R.string.gnet_setting_meeting_record_mode_auto)!!).setPositiveValue(1).build(),
                    SettingItem.Builder().setName(getString(R.string.gnet_setting_meeting_record_mode_manual)!!).setPositiveValue(0).build()
                )
            )
            .setUsable(confSet?.showRecord?.v == "1")
            .setEnabled(!isInMeeting!!)
            .setShowDivider(false)
            .build()
    }

    /**
     * Unlike the others, this item is built without a stored confSet value and sets no enabled
     * state. It shows a hint and shares aiSummaryQA's usability rule.
     */
    private fun getHotWordsSetting(): SettingItem {
        return createSettingItemBuilder("hotWords")
            .setType(ISettingItem.Type.HOTWORDS)
            .setName(getString(R.string.gnet_setting_meeting_record_hotwords_setting)!!)
            .setHint(getString(R.string.gnet_setting_meeting_record_hotwords_setting_hint)!!)
            .setUsable(isSupportAISummary && confSet?.showRecord?.v == "1" && confSet?.aiSummary?.v == "1")
            .setShowDivider(true)
            .build()
    }
}
