/*
 * Pairs an integer action with an actionUrl that may be null.
 */
package com.sellelor.onemeeting.vo

data class MeetAiSummary(
    val action: Int,
    val actionUrl: String?,
)
