package com.sellelor.network

/**
 * A phone attendee of a conference being booked.
 */
data class PhoneAttend(
    val userId: String?,
    val name: String?,
    val account: String?
)
