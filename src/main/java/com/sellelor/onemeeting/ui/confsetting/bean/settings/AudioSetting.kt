/*
 * Supplies the audio section of the conference settings, a group drawn with a divider that holds
 * two switch-style items. The items are bound to confMute and relieveMute in confSet, so toggling
 * either one writes the new value back into that Status.
 */
package com.sellelor.onemeeting.ui.confsetting.bean.settings

import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.confsetting.bean.ConfSettingItem

class AudioSetting : IConfSetting() {
    override val name: CharSequence
        get() = getString2(R.string.gnet_conf_audio_setting)

    override fun showDivider(): Boolean {
        return true
    }

    /**
     * Only the confMute item is disabled while isInMeeting is true; relieveMute stays editable
     * during a meeting.
     */
    override val settings: List<ConfSettingItem>
        get() = arrayListOf(
            createSettingItemBuilder(
                "confMute",
                confSet?.confMute
            ).controlType(2).title(getString2(R.string.gnet_conf_mute_join_setting)).bottomDivider(true)
                .enabled(!isInMeeting).build(),
            createSettingItemBuilder(
                "relieveMute",
                confSet?.relieveMute
            ).controlType(2).title(getString2(R.string.gnet_conf_self_unmute_setting))
                .hint(getString2(R.string.gnet_conf_self_unmute_setting_hint))
                .bottomDivider(true).build()
        )
}
