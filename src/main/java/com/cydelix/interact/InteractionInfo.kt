/*
 * Result of Interaction.getInteractionInfo: three flags, all false by default.
 */
package com.cydelix.interact

data class InteractionInfo(
    val hasPrize: Boolean = false,
    val hasPrizeNotFillIn: Boolean = false,
    val hasRedPacket: Boolean = false
)
