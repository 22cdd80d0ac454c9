/*
 * Holds one Boolean flag for each of four interaction kinds.
 */
package com.cydelix.interact

data class InteractiveConfig(
    val interactiveCard: Boolean,
    val redEnvelope: Boolean,
    val signIn: Boolean,
    val lottery: Boolean
)
