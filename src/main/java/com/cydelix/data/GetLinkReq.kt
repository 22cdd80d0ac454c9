/*
 * Groups a numeric user id with a conferenceId and a tempConferenceId.
 */
package com.cydelix.data

data class GetLinkReq(val userId: Long, val conferenceId: String, val tempConferenceId: String)
