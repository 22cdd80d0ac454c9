/*
 * Has BindingMobileRequest's fields minus customerCode: five required values, including an Int
 * umsUserId.
 */
package com.sellelor.loginsdk.vo

data class CheckMobileVerifyCodeForValidationRequest(
        val countryCode: String,
        val loginType: String,
        val mobile: String,
        val umsUserId: Int,
        val verifyCode: String
)
