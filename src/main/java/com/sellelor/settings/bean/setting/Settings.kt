/*
 * Builds the top-level settings group: getSettings adds the child groups in a fixed display order.
 * It adds General and Invite only when the shared configuration enables them. It returns only the
 * children whose isUsable() check passes.
 */
package com.sellelor.settings.bean.setting

import com.sellelor.settings.R
import com.sellelor.settings.SettingsApi
import com.sellelor.settings.bean.base.AbsSettingGroup
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.setting.audio.Audio
import com.sellelor.settings.bean.setting.general.General
import com.sellelor.settings.bean.setting.invite.Invite
import com.sellelor.settings.bean.setting.meeting.Meeting
import com.sellelor.settings.bean.setting.meeting.MeetingRecord
import com.sellelor.settings.bean.setting.phone.Phone
import com.sellelor.settings.bean.setting.video.Video

class Settings : AbsSettingGroup(), ISettingItem {
    override val itemType: ISettingItem.Type get() = ISettingItem.Type.GROUP

    override val settingName: CharSequence get() = getString(R.string.gnet_setting_title)

    override fun getSettings(): List<ISettingItem> {
        val list = arrayListOf<ISettingItem>(Meeting(), Phone())
        if (SettingsApi.configuration.isGeneralEnabled()) {
            list.add(General())
        }
        if (SettingsApi.configuration.isInviteEnabled()) {
            list.add(Invite())
        }
        list.add(Audio())
        list.add(Video())
        list.add(MeetingRecord())

        // The cast assumes every child extends AbsSettingGroup, as Audio and General do; a child
        // that did not would throw ClassCastException here.
        return list.asSequence().filter { (it as AbsSettingGroup).isUsable() }.toList()
    }
}
