/*
 * Carries only the id of the interaction being ended, which may be null.
 */
package com.cydelix.interact.third.data

data class InteractionEndContent(
    val iteractid: String?
)
