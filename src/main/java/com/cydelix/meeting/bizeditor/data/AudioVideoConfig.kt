/*
 * Gathers audio and video meeting options as typed bizeditor values, whereas Audio holds its audio
 * types as a raw Int list.
 */
package com.cydelix.meeting.bizeditor.data

import com.cydelix.meeting.bizeditor.AudioType
import com.cydelix.meeting.bizeditor.VideoConferenceMode
import com.cydelix.meeting.bizeditor.VideoControlType
import com.cydelix.meeting.bizeditor.VideoRatio

/**
 * Every field is nullable and has no default, so callers must pass each one, even if only null.
 */
data class AudioVideoConfig(
    val audioType: List<AudioType>?,
    val videoIsOpen: Boolean?,
    val videoRatio: List<VideoRatio>?,
    val videoConferenceMode: VideoConferenceMode?,
    val showPreview: Boolean?,
    val joinMute: Boolean?,
    val relieveMute: Boolean?,
    val videoControlType: VideoControlType?
)
