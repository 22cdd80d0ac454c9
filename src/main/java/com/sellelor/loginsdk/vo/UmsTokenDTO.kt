package com.sellelor.loginsdk.vo

// UMS 登录响应中的 token 字段
data class UmsTokenDTO(
    val token: String, val tokenExpires: Long,
    val refreshToken: String?, val refreshTokenExpires: Long?
)
