/*
 * Carries one conference id, which cannot be null.
 */
package com.cydelix.data

data class ConferenceIdReq(
    val conferenceId: String
)
