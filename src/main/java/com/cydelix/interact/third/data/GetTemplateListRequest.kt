package com.cydelix.interact.third.data

/**
 * All three fields are nullable; templateType is an Int code.
 */
data class GetTemplateListRequest(
        val conferenceId: String?,
        val templateType: Int?,
        val userInfo: Creator?
)
