/*
 * Holds six non-null values, including mobile, verifyCode and an Int umsUserId.
 */
package com.sellelor.loginsdk.vo

data class BindingMobileRequest(
        val countryCode: String,
        val loginType: String,
        val mobile: String,
        val umsUserId: Int,
        val verifyCode: String,
        val customerCode: String
)
