/*
 * Immutable login request; unlike the response types, none of its fields may be null.
 */
package com.sellelor.sdk.login.data

data class LoginRequest(
    val login_type: String,
    val clean: Int,
    val product_type: String,
    val client_type: Int,
    val client_info: ClientInfo,
    val language: String, //语言
    val data: Data,
    val notify: Int
)
