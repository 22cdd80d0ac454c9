/*
 * Holds a video width and height in an immutable value, defaulting to 640 by 320.
 */
package com.cydelix.service.bean

data class VideoResolution(
    val width: Int = 640,
    val height: Int = 320,
)
