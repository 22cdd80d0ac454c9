/*
 * Holds a country code, mobile number and verify code as one immutable value.
 */
package com.sellelor.loginsdk.vo

data class CheckMobileVerifyCodeRequest(
    val countryCode: String,
    val mobile: String,
    val verifyCode: String
)
