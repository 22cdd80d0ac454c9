/*
 * Value record of a user's ids, token and contact fields; only name is reassignable, and every
 * field has a default.
 */
package com.cydelix.interact

data class UserInfo(
    val tempUserId: Long = 0L,
    val userId: Long = 0,
    val accId: String = "",
    val token: String = "",
    var name: String = "",
    val phone: String = "",
    val email: String = "",
    val group: String? = "",
    val role: Int = 0,
    val avatar: String = "",
    val viewerId: String = ""
)
