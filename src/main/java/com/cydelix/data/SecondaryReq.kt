/*
 * Mutable request that ties both conference ids to a numeric user id.
 */
package com.cydelix.data

data class SecondaryReq(
    var conferenceId: String,
    var tempConferenceId: String,
    var userId: Long
)
