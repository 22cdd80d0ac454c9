package com.cydelix.data

/**
 * Who signs in for a roll call: temp user id, email and mobile, any of them may be null.
 */
data class AttendeeSign(
    val tempUserId: String?,
    val email: String?,
    val mobile: String?
)
