/*
 * Immutable user details in which only tempUserId is required and the other fields may be null.
 */
package com.sellelor.live.bean.resp

data class ChatUserInfo(
    val company: String?,
    val countryCode: String?,
    val email: String?,
    val group: String?,
    val mobile: String?,
    val name: String?,
    val tempUserId: String
)
