/*
 * Holds one video decoration setting, isLoop, stored as a non-nullable Int rather than a Boolean.
 */
package com.cydelix.meeting.bizeditor.data

data class VideoDecorationOptions(
    val isLoop: Int,
)
