package com.cydelix.interact.third.data

/**
 * The interaction type whose template the page asks for.
 */
data class GetInteractiveToolInfoParam(val typeId: Int?)
