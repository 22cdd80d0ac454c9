package com.sellelor.account

/**
 * Holds the user id and auth key that UserManager.auth logs in with.
 */
object QSAuth {
    var authInfo: SDKToken? = null
        private set

    fun setAuthInfo(userId: Int, authKey: String) {
        authInfo = SDKToken(userId, authKey)
    }
}
