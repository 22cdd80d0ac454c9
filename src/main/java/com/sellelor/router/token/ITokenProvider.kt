/*
 * Declares token check and forced refresh, reporting a string on success or calling fail.
 */
package com.sellelor.router.token

interface ITokenProvider {

    fun check(success: (String) -> Unit, fail: () -> Unit = {})

    fun forceRefreshToken(success: (String) -> Unit, fail: () -> Unit = {})
}
