/*
 * Combines the token Data and ClientInfo with type, flag and language fields, none of which has a
 * default.
 */
package com.sellelor.account.api.request

data class LoginRequest(
    val data: Data,
    val client_info: ClientInfo,
    val client_type: Int,
    val login_type: String,
    val notify: Int,
    val clean: Int,
    val product_type: String,
    val language: String
)
