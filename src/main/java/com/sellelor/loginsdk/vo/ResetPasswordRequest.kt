package com.sellelor.loginsdk.vo

/**
 *
 * @Description 设置新密码请求参数
 */
data class ResetPasswordRequest(val umsUserId: Int, val password: String)
