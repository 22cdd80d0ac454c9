/*
 * Immutable role record pairing a numeric id with a name, which defaults to empty, and an auth
 * list string.
 */
package com.cydelix.meeting.bean

data class UserRole(
    val roleId: Int,
    val roleName: String = "",
    val authList: String
)
