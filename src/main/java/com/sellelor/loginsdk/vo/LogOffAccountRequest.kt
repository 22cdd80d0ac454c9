/*
 * Holds a user id and verify code, plus an optional country code, mobile and email that default to
 * null.
 */
package com.sellelor.loginsdk.vo

data class LogOffAccountRequest(
    val umsUserId: Long,
    val countryCode: String? = null,
    val mobile: String? = null,
    val email: String? = null,
    val verifyCode: String
)
