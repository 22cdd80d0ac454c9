/*
 * Describes a verification-code request; country_code defaults to 86, mobile and email to empty
 * strings, and version to zero.
 */
package com.sellelor.onemeeting.vo

data class GetVerifyCodeRequest(
    val verify: String,
    val country_code: Int = 86,
    val mobile: String = "",
    val email: String = "",
    val version: Int = 0
)
