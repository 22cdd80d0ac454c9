/*
 * Holds one selectable audio listen option: its title, listen type and selection state.
 */
package com.cydelix.meeting.aisubtitle

import com.cydelix.service.AISubtitleService

data class AudioSettingData(
    var title: String,
    var type: AISubtitleService.Companion.AISubtitleAudioListenType,
    var isSelect: Boolean = false
)
