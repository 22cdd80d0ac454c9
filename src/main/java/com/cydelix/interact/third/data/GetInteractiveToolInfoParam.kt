package com.cydelix.interact.third.data

/**
 * templateId is nullable here but required in GetTemplateDetailsRequest.
 */
data class GetInteractiveToolInfoParam(val templateId: Int?)
