package com.cydelix.interact.third.data

/**
 * A meeting user as the interaction page reads it; every field may be left out.
 */
data class UserInfo(
    val tempUserId: Long = 0L,
    val accid: String? = null,
    val customstr: String? = null,
    val userId: Long? = null,
    val userName: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val mobile: String? = null,
    val group: String? = null,
    val gavatar: String? = null,
    val status: Long? = null,
    val role: ConfRole? = null,
    val interactRole: Int? = null,
    val umsUserId: Long? = null
)
