/*
 * Carries a user id and a list of conference identifier strings.
 */
package com.sellelor.databean

data class ConferenceStatusRequest(
    val userId: Int,
    val conferences: List<String>
)
