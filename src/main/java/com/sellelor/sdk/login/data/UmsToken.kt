/*
 * Pairs a numeric user id with its token string; both properties are mutable.
 */
package com.sellelor.sdk.login.data

data class UmsToken(var umsUserId: Int, var token: String)
