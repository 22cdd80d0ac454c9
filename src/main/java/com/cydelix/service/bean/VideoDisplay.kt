/*
 * Carries one integer display mode for video, held as an immutable value.
 */
package com.cydelix.service.bean

data class VideoDisplay(
    val displayMode: Int,
)
