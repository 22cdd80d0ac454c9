/*
 * String constants for seven widget kinds, each formed from the constant's name followed by
 * "_WIDGET".
 */
package com.cydelix.data

object WidgetType {
    const val IMAGE = "IMAGE_WIDGET"
    const val TEXT = "TEXT_WIDGET"
    const val AUDIO_PLAYER = "AUDIO_PLAYER_WIDGET"
    const val VIDEO_PLAYER = "VIDEO_PLAYER_WIDGET"
    const val VIDEO = "VIDEO_WIDGET"
    const val NAMEPLATE = "NAMEPLATE_WIDGET"
    const val CAPTION = "CAPTION_WIDGET"
}
