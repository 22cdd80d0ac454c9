/*
 * Holds a required token and an optional user id that defaults to null.
 */
package com.sellelor.sdk.login.data

data class Data(
    val token: String,
    val user_id: Int? = null
)
