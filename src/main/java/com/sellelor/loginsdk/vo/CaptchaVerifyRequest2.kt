/*
 * Has the same three nullable fields as CaptchaVerifyRequest, plus a nullable thirdPartyType.
 */
package com.sellelor.loginsdk.vo

data class CaptchaVerifyRequest2(
        val captchaValidate: String? = null,
        val imgVerifyCodeToken: String? = null,
        val imgVerifyCode: String? = null,
        val thirdPartyType : String? = null
)
