/*
 * Wraps a single required prize id; equality compares only that id.
 */
package com.sellelor.interaction.data

data class PrizeResultReq(val prizeId: Long)
