/*
 * Carries prize receivers; the list itself may be null, not just empty.
 */
package com.sellelor.interaction.model

data class StarPrizeInfo(val receivers: List<UserInfo>?)
