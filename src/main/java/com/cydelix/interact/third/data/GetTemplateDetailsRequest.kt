/*
 * Requests one template by its non-null id, with optional creator info.
 */
package com.cydelix.interact.third.data

data class GetTemplateDetailsRequest(
        val templateId: Int,
        val userInfo: Creator?
)
