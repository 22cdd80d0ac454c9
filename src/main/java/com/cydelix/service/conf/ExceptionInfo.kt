/*
 * Immutable value holder with three fields, each of which may be null.
 */
package com.cydelix.service.conf

data class ExceptionInfo (
    val eventId: Long?,
    val oriStart: Long?,
    val calType: String?,
)
