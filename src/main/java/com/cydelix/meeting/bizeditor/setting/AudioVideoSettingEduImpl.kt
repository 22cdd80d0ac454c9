/*
 * Training-mode audio and video settings that inherit every default and change only the allowed
 * audio types, based on the user's role and RoomState.
 */
package com.cydelix.meeting.bizeditor.setting

import com.cydelix.meeting.bizeditor.AudioType
import com.cydelix.meeting.bizeditor.edu.RoomState
import com.cydelix.service.ConfigService

/**
 * 配置实现类
 *
 */
class AudioVideoSettingEduImpl : AudioVideoSettingDefaultImpl() {
    override fun enableAudioType(): List<AudioType> {
        // Example: a host in a sub-room while group discussion runs gets VOIP only. The same host
        // in the main room, or while no discussion runs (including a null room state), gets VOIP
        // and PSTN. Non-hosts always get VOIP only.
        return if (ConfigService.isSelfMasterOrJoinHost()) {
            if (!(RoomState.roomState?.isGroupDiscussionStart ?: false)) {
                mutableListOf(AudioType.VOIP, AudioType.PSTN)
            } else {
                if (RoomState.roomState?.isCurrentMainRoom ?: false) mutableListOf(AudioType.VOIP, AudioType.PSTN) else mutableListOf(AudioType.VOIP)
            }
        } else {
            mutableListOf(AudioType.VOIP)
        }
    }
}
