package com.cydelix.interact.third.data

/**
 * Request for the templates of one interaction type in this meeting.
 */
data class GetTemplateListRequest(
        val conferenceId: String?,
        val typeId: Int?,
        val creator: Creator?
)
