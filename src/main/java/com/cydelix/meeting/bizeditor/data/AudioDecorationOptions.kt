/*
 * Audio decoration settings, held non-null inside ConfLayouts; isLoop is an Int.
 */
package com.cydelix.meeting.bizeditor.data

data class AudioDecorationOptions(
    val isLoop: Int
)
