/*
 * Pairs a login name with a verify code, both required non-null strings.
 */
package com.sellelor.loginsdk.vo

data class CheckVerifyCodeRequest(
    val loginName: String,
    val verifyCode: String
)
