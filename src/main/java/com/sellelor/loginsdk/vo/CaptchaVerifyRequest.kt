/*
 * Carries three nullable strings, each defaulting to null when the caller omits it.
 */
package com.sellelor.loginsdk.vo

data class CaptchaVerifyRequest(
        val captchaValidate: String? = null,
        val imgVerifyCodeToken: String? = null,
        val imgVerifyCode: String? = null
)
