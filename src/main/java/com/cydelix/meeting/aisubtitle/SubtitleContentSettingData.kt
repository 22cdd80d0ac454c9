/*
 * Selectable subtitle content option: a title, its content type and a selection flag.
 */
package com.cydelix.meeting.aisubtitle

import com.cydelix.service.AISubtitleService

data class SubtitleContentSettingData(
    var title: String,
    var type: AISubtitleService.Companion.AISubtitleContentType,
    var isSelect: Boolean = false
)
