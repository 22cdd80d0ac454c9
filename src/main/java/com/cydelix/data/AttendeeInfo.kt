/*
 * Identifies an attendee by mobile, email or user id; enable is true when any one of them is
 * non-empty or non-zero.
 */
package com.cydelix.data

data class AttendeeInfo(
    val mobile: String = "",
    val email: String = "",
    val userId: Long = 0,
    val displayName: String = ""
) {
    val enable get() = mobileEnable || emailEnable || userIdEnable
    val mobileEnable get() = mobile.isNotEmpty()
    val emailEnable get() = email.isNotEmpty()
    val userIdEnable get() = userId != 0.toLong()
}
