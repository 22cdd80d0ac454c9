package com.sellelor.loginsdk.vo

/**
 *
 * @Description 密钥登录响应
 */
data class SecretStrLoginResponse(
    val token: String
)
