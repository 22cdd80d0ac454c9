/*
 * Keeps two host flags in local persistent storage through PersistUtil. Each flag defaults to true
 * until it is first saved, and the share full-screen flag is not stored here.
 */
package com.cydelix.meeting.settings

import com.sellelor.common.mmkv.factory.PersistUtil

/**
 * Locally persisted host business settings, backed by [PersistUtil].
 */
object HostLocalSettingsStore {

    val jointFollowsMuteAll: Boolean
        get() = PersistUtil.getInstance().getBoolean("host_joint_follows_mute_all", true)

    val autoUnmuteOnShare: Boolean
        get() = PersistUtil.getInstance().getBoolean("host_auto_unmute_on_share", true)

    fun saveBusinessSettings(jointFollowsMuteAll: Boolean, autoUnmuteOnShare: Boolean) {
        PersistUtil.getInstance().putBoolean("host_joint_follows_mute_all", jointFollowsMuteAll)
        PersistUtil.getInstance().putBoolean("host_auto_unmute_on_share", autoUnmuteOnShare)
    }
}
