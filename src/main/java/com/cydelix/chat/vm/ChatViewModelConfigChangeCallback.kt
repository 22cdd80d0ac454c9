/*
 * Implements the config change callback with no behavior of its own: the meeting-max change is
 * ignored, and mode and user-list changes only pass through to the interface defaults.
 */
package com.cydelix.chat.vm

import com.cydelix.service.ConfigService
import com.cydelix.service.bean.SyncMode

internal class ChatViewModelConfigChangeCallback : ConfigService.ConfigChangeCallback {

    override fun onMeetingMaxChanged(isMax: Boolean) {
    }

    override fun onModeChanged(modeVisText: SyncMode?, modeOriText: SyncMode?) {
        super.onModeChanged(modeVisText, modeOriText)
    }

    override fun onUserListSettingChanged() {
        super.onUserListSettingChanged()
    }

}
