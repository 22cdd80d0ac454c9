/*
 * Pairs a list of conference statuses with a user id.
 */
package com.sellelor.databean

data class ConferenceStatusData(
    val `data`: List<ConferenceStatus>,
    val userId: Int
)
