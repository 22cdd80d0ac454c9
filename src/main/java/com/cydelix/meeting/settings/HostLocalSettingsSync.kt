/*
 * Moves host-local settings between local storage, ConfigService memory and meeting config key
 * 161. The push runs only for the master: it builds the settings, saves them locally, applies them
 * in memory, then publishes them as JSON. The refresh reads key 161 and passes the raw string to
 * ConfigService for parsing.
 */
package com.cydelix.meeting.settings

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.meeting.MeetingService

object HostLocalSettingsSync {

    private const val TAG = "HostLocalSettingsSync"

    fun pushHostLocalSettingsToMeetingIfMaster() {
        if (!ConfigService.isSelfMaster) return
        val service = ServiceManager.getService<MeetingService>()

        // shareFullScreenAuto has no local store entry, so it keeps whatever value ConfigService
        // last applied or parsed.
        val settings = HostLocalMeetingSettings(
            jointHostFollowsMuteAll = HostLocalSettingsStore.jointFollowsMuteAll,
            autoUnmuteOnShare = HostLocalSettingsStore.autoUnmuteOnShare,
            shareFullScreenAuto = ConfigService.hostLocalMeetingSettings.shareFullScreenAuto
        )

        HostLocalSettingsStore.saveBusinessSettings(
            settings.jointHostFollowsMuteAll,
            settings.autoUnmuteOnShare
        )
        ConfigService.applyHostLocalMeetingSettings(settings)

        val json = settings.toConfigJson()
        // 161: meeting config key holding the host-local settings JSON
        val ret = service.setConfigDataItem(161L, json)
        // The result of setConfigDataItem is used only in this log line.
        LogUtil.i(
            TAG,
            "pushHostLocalSettingsToMeetingIfMaster ok=$ret [${settings.toLogLine()}] json=$json"
        )
    }

    /**
     * Pulls key 161 from the meeting service and updates the in-memory settings in [ConfigService].
     */
    fun refreshFromMeetingConfig() {
        val service = ServiceManager.getService<MeetingService>()
        // This path has no master check, so any participant can run it.
        val raw = service.getConfigDataItem(161L)
        LogUtil.i(TAG, "refreshFromMeetingConfig: key161 raw=$raw")
        ConfigService.updateHostLocalSettingsFromConfigJson(raw)
        LogUtil.i(
            TAG,
            "refreshFromMeetingConfig: after parse memory=${ConfigService.hostLocalMeetingSettings.toLogLine()}"
        )
    }
}
