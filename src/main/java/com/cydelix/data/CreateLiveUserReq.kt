/*
 * Holds user, conference and temporary ids plus a name, each with a default.
 */
package com.cydelix.data

data class CreateLiveUserReq(
    val userId: Long = 0,
    val conferenceId: String = "",
    val tempConferenceId: String = "",
    val tempUserId: String = "",
    val clientType: Int = 6,
    val name: String = ""
)
