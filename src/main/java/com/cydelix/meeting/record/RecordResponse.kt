/*
 * Pairs a numeric req value with an optional user_id that defaults to null.
 */
package com.cydelix.meeting.record

data class RecordResponse(
    val req: Int,
    val user_id: Long? = null
)
