/*
 * Pairs a box resolution, defaulting to 1280 by 720, with a normal resolution that defaults to 640
 * by 320.
 */
package com.cydelix.service.bean

data class VideoResolutionConfig(
    val box: VideoResolution = VideoResolution(1280, 720),
    val normal: VideoResolution = VideoResolution(),
)
