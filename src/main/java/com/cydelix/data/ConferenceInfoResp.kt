/*
 * Groups an event id, two URLs and BtplRole entries, and every field is nullable.
 */
package com.cydelix.data

data class ConferenceInfoResp(
    val eventId: String?,
    val jointHostUrl: String?,
    val guestUrl: String?,
    val btplRole: List<BtplRole>?
)
