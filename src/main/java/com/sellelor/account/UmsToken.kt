package com.sellelor.account

/**
 * UMS token kept after a login; saved as JSON under sp_key_ums_token for auto-login.
 */
data class UmsToken(
    var umsUserId: Int,
    var token: String,
    var refreshToken: String,
    var tokenExpires: Long,
    var refreshTokenExpires: Long,
    var localTime: Long
)
