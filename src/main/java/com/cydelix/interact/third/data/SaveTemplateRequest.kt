package com.cydelix.interact.third.data

/**
 * Request that saves a template of an interaction type.
 */
data class SaveTemplateRequest(
    val customerCode: String?,
    val data: String?,
    val templateId: Int?,
    val title: String?,
    val typeId: Int?,
    val creator: Creator?
)
