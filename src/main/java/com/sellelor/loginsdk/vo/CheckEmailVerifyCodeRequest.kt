/*
 * Pairs an email with a verifyCode; both are non-null strings with no defaults.
 */
package com.sellelor.loginsdk.vo

data class CheckEmailVerifyCodeRequest(
        val email: String,
        val verifyCode: String
)
