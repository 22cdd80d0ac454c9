/*
 * Pairs a user with a conference id; both fields are required.
 */
package com.cydelix.data

data class CustomLayoutTemplateReq(
    val user: UserInfo,
    val conferenceId: String
)
