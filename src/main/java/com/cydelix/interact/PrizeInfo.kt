/*
 * Prize record whose every field has a default, so it can be built with no arguments.
 */
package com.cydelix.interact

data class PrizeInfo(
    val prizeId: Long = 0L,
    val prizeName: String? = null,
    val startTime: Long = 0,
    val win: Boolean = false,
    val fillIn: Boolean = false
)
