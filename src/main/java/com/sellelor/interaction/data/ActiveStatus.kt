/*
 * Wraps one payload with an integer status, which defaults to zero.
 */
package com.sellelor.interaction.data

data class ActiveStatus<out T>(
    val status: Int = 0,
    val data: T
)
