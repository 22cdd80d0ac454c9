package com.sellelor.account.api

import com.sellelor.account.UmsToken

/**
 * Gives a new UMS token when the auth server says the old one expired; null when it cannot.
 */
interface TokenProvider {
    fun refreshToken(umsToken: UmsToken): UmsToken?
}
