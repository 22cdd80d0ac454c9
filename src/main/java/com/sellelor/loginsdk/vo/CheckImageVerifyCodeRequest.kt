/*
 * Pairs imgVerifyCodeToken with imgVerifyCode; neither field is nullable or defaulted.
 */
package com.sellelor.loginsdk.vo

data class CheckImageVerifyCodeRequest(
        val imgVerifyCodeToken: String,
        val imgVerifyCode: String
)
