/*
 * Holds one authentication result, where the expiry checks count seconds from initialTimeMillis.
 */
package com.sellelor.loginservice

/**
 * 认证成功得到的账号信息
 */
data class UmsToken(
    var umsUserId: Int,
    val token: String,
    val refreshToken: String,
    val tokenExpires: Long,
    val refreshTokenExpires: Long,
    private var initialTimeMillis: Long
) {
    /**
     * For example, tokenExpires 3600 means expired once more than 3,600,000 ms have passed.
     */
    val isTokenExpired: Boolean
        get() = System.currentTimeMillis() - initialTimeMillis > tokenExpires * 1000

    val isRefreshTokenExpired: Boolean
        get() = System.currentTimeMillis() - initialTimeMillis > refreshTokenExpires * 1000
}
