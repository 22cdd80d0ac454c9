/*
 * Immutable value holder wrapping one nullable integer, replay, compared by value.
 */
package com.cydelix.service.conf

data class LiveConfig (
    val replay: Int?,
)
