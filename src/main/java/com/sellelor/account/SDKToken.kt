package com.sellelor.account

/**
 * Token an SDK caller got for a UMS user; logged in as a UMS token.
 */
data class SDKToken(val umsUserId: Int, val token: String) {
    fun toUmsToken(): UmsToken = UmsToken(umsUserId, token, "", 0, 0, System.currentTimeMillis())
}
