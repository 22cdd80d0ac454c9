package com.sellelor.router.app.vo

/**
 * Only userId is required; country code, mobile and customer code may be null.
 */
data class OpenUserInfo(
    val userId: Int,//用户id
    val countryCode: String?,//国家码
    val mobile: String?,//手机号
    val customerCode: String?,//客户号
)
