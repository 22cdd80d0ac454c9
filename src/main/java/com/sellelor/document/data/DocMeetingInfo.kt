/*
 * Meeting document settings; all fields except files have defaults, so callers must supply files.
 */
package com.sellelor.document.data

data class DocMeetingInfo(
    val cloudDocPermission: Int? = 0,
    val cloudSharingHealthcare: Int = 0,
    val conferenceId: String? = "",
    val isHost: Boolean? = false,
    val uploadPermission: Boolean? = true,
    val sharePermission: Boolean? = false,
    val isTemplateMeeting: Boolean? = false,
    val eventId: Long? = 0,
    val files: List<MeetingDocFile>?
)
