/*
 * Request pairing verify with verify_code, where country_code, mobile, email and version fall back
 * to defaults.
 */
package com.sellelor.onemeeting.vo

data class CheckVerifyCodeRequest(
    val verify:String,
    val verify_code:String,
    val country_code: Int =86,
    val mobile:String = "",
    val email:String = "",
    val version :Int =0
)
