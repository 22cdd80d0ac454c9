/*
 * Holds a required verify code plus an optional country code, mobile and email, each null unless
 * given.
 */
package com.sellelor.loginsdk.vo

data class CheckVerifyCodeForRetrievePasswordRequest(
    val verifyCode: String,
    val countryCode: String? = null,
    val mobile: String? = null,
    val email: String? = null
)
