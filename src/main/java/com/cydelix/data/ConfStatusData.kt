/*
 * Pairs a conference id with a status code, and either one may be null.
 */
package com.cydelix.data

data class ConfStatusData(
    val conferenceId: String?,
    val status: Int?
)
