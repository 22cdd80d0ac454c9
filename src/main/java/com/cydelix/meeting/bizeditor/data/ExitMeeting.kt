/*
 * Holds a nullable Int open flag and two nullable name strings.
 */
package com.cydelix.meeting.bizeditor.data

data class ExitMeeting(
    val isOpen: Int?,
    val name: String?,
    val name_en: String?
)
