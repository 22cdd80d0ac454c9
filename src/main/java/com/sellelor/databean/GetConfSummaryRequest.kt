/*
 * Immutable value holder for a user id, session id and summary id.
 */
package com.sellelor.databean

data class GetConfSummaryRequest(
    val userId: Int,
    val sessionId: String,
    val summaryId: Long,
)
