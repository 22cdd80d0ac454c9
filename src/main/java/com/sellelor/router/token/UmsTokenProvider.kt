package com.sellelor.router.token

import com.sellelor.account.UserManager
import com.sellelor.account.util.JsonUtil
import com.sellelor.account.util.PreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The logged-in user's UMS token for the SDK's pages (documents, market): the kept token while it is
 * valid, else one refreshed through the account's token provider and kept for the next login.
 */
object UmsTokenProvider : ITokenProvider {

    override fun check(success: (String) -> Unit, fail: () -> Unit) {
        val umsToken = UserManager.getUmsToken() ?: return fail()
        // tokenExpires is in seconds from localTime, as the login answer gives it
        if (System.currentTimeMillis() - umsToken.localTime <= umsToken.tokenExpires * 1000) {
            success(umsToken.token)
        } else {
            forceRefreshToken(success, fail)
        }
    }

    override fun forceRefreshToken(success: (String) -> Unit, fail: () -> Unit) {
        val umsToken = UserManager.getUmsToken() ?: return fail()
        UserManager.getAuthScope().launch {
            val refreshed = UserManager.tokenProvider?.refreshToken(umsToken)
            refreshed?.let { PreferenceManager.setString("sp_key_ums_token", JsonUtil.umsToken2json(it) ?: "") }
            withContext(Dispatchers.Main) {
                if (refreshed != null) success(refreshed.token) else fail()
            }
        }
    }
}
