/*
 * Carries one element's position, media sources and display flags as a data class, with every
 * field defaulted so it can be built empty.
 */
package com.cydelix.data

/**
 * Only customAudio and customIsLoop are var; attendeeInfo defaults to a new AttendeeInfo, not
 * null.
 */
data class CustomData(
    val actor: List<Int> = emptyList(),
    val displayName: String = "",
    val detachFromLayout: Boolean = false,
    val left: Int = 0,
    val top: Int = 0,
    val sortNum: Int? = null,
    val enableRotation: Boolean = false,
    val enableDownload: Boolean = false,
    val objectFit: String = "",
    val hyperlink: String = "",
    val defaultImage: String = "",
    val imageShape: String = "",
    val image: String = "",
    val background: String = "",
    val attendeeInfo: AttendeeInfo? = AttendeeInfo(),
    val isVoiceStimulation: Boolean? = null,
    val isShowAttendeeName: Boolean? = null,
    val video: String = "",
    var customAudio: String = "",//音频
    var customIsLoop: Int? = 1,//音频是否循环
)
