package com.cydelix.interact.third.data

/**
 * Request for the template of one interaction type in this meeting.
 */
data class GetTemplateRequest(
        val customerCode: String?,
        val confId: String?,
        val conferenceId: String?,
        val typeId: Int?,
        val creator: Creator?
)
