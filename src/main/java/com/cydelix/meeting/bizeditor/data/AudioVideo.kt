/*
 * Pairs optional Audio and Video settings; either may be null.
 */
package com.cydelix.meeting.bizeditor.data

data class AudioVideo(
    val audio: Audio?,
    val video: Video?
)
