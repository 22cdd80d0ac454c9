package com.sellelor.loginsdk.vo

/**
 * 绑定邮箱请求VO
 */
data class BindingEmailRequest(
    val umsUserId: Int,
    val email: String,
    val verifyCode: String,
    val loginType: String
)
