/*
 * Request data in which only inlineOpenLink lacks a default and must be passed.
 */
package com.cydelix.data

data class EventTokenReq(
    val pcode: String? = "",
    val jointid: String? = "",
    val user: UserObj? = null,
    val inlineOpenLink: Int
)
