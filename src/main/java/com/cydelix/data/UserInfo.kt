package com.cydelix.data

/**
 * The user a layout or template request is made for.
 */
data class UserInfo(
    val userId: Long
)
