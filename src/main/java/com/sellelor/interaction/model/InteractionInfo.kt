/*
 * Carries three boolean flags about prizes and red packets for an interaction.
 */
package com.sellelor.interaction.model

data class InteractionInfo(val hasPrize: Boolean, val hasPrizeNotFillIn: Boolean, val hasRedPacket: Boolean)
