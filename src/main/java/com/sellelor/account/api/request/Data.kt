/*
 * Carries a token and an optional user id, which defaults to null when omitted.
 */
package com.sellelor.account.api.request

data class Data(
    val token: String,
    val user_id: Int? = null
)
