/*
 * Identifies one conference for one user by user id and conference id.
 */
package com.sellelor.databean

data class ConferenceDocRequest(
        val userId: Int,
        val conferenceId: String
)
