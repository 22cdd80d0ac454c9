/*
 * Bundles email, loginType, verifyCode and an Int umsUserId; all four are required.
 */
package com.sellelor.loginsdk.vo

data class CheckEmailVerifyCodeForLoginValidationRequest(
        val email: String,
        val loginType: String,
        val umsUserId: Int,
        val verifyCode: String
)
