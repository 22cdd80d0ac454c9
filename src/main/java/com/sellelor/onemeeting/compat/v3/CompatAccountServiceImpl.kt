/*
 * Reads a user's stored v3 login state from LoginContext and SharedUtils and decides whether those
 * credentials should be migrated into a login after the upgrade. init must run first, because
 * shouldCompat and setCompatFinished use the preference cache it creates. shouldCompat passes only
 * when all of these hold: migration is not yet marked finished, there has been no login since v5,
 * and the credentials required by the recorded login type are all non-empty.
 */
package com.sellelor.onemeeting.compat.v3

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.sellelor.account.util.CompatUtil
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.onemeeting.compat.CompatPrefCache
import com.sellelor.router.app.v3.CompatAccount
import com.sellelor.router.app.v3.CompatAccountService
import com.sellelor.router.app.v3.CompatLoginType
import com.cydelix.tangmeeting.state.LoginContext
import com.cydelix.tangmeeting.util.SharedUtils

@Route(path = "/onemeeting/service/compatV3/CompatAccountService")
class CompatAccountServiceImpl : CompatAccountService {

    companion object {
        private const val TAG = "CompatAccountServiceImpl"
    }

    /**
     * Set by init; using it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var prefCache: CompatPrefCache

    override fun init(context: Context) {
        prefCache = CompatPrefCache(context)
    }

    override fun getLoginType(): CompatLoginType {
        val loginType = LoginContext.getInstance().loginType
        // v3 login type: 0 = account, 1 = mobile
        return when(loginType) {
            0 -> CompatLoginType.ACCOUNT_LOGIN
            1 -> CompatLoginType.MOBILE_LOGIN
            else -> CompatLoginType.UNKNOWN
        }
    }

    override fun getAccount(): CompatAccount {
        val oldPref = LoginContext.getInstance()
        // Falls back to +86 when nothing is stored; a stored value that is not a String becomes
        // null through the safe cast.
        val countryCode = SharedUtils.get("gnet_country_code", "+86") as? String
        val account = CompatAccount(oldPref.username, countryCode, oldPref.mobile, oldPref.password)
        // The password is deliberately not included in this log line.
        LogUtil.i(TAG, "getAccount -> CompatAccount(account = ${account.account}, countryCode = ${account.countryCode}, mobile = ${account.mobile})")
        return account
    }

    override fun shouldCompat(): Boolean {
        if (!prefCache.shouldTryCompat()) {
            LogUtil.i(TAG, "shouldCompat -> return false from pref")
            return false
        }

        // A user who has already logged in since v5 is skipped.
        if (!CompatUtil.isNeverLoginedSinceV5()) {
            LogUtil.i(TAG, "shouldCompat -> return false, isNeverLoginedSinceV5 = false")
            return false
        }

        val loginType = getLoginType()
        val account = getAccount()
        // Example: MOBILE_LOGIN with mobile and password set but an empty country code returns
        // false. ACCOUNT_LOGIN checks only the account and password, not the mobile or country
        // code.
        when(loginType) {
            CompatLoginType.ACCOUNT_LOGIN -> {
                if (account.account.isNullOrEmpty() || account.password.isNullOrEmpty()) {
                    LogUtil.i(TAG, "shouldCompat -> false, invalid loginType or account")
                    return false
                } else {
                    LogUtil.i(TAG, "shouldCompat -> true, compat account login")
                    return true
                }
            }
            CompatLoginType.MOBILE_LOGIN -> {
                if (account.mobile.isNullOrEmpty() || account.countryCode.isNullOrEmpty() || account.password.isNullOrEmpty()) {
                    LogUtil.i(TAG, "shouldCompat -> false, invalid loginType or account")
                    return false
                } else {
                    LogUtil.i(TAG, "shouldCompat -> true, compat mobile login")
                    return true
                }
            }
            else -> {
                LogUtil.i(TAG, "shouldCompat -> false, invalid loginType or account")
                return false
            }
        }
    }

    /**
     * Meant to be called after any attempt, successful or not, so that later shouldCompat calls
     * stop at the first check.
     */
    override fun setCompatFinished() {
        prefCache.setCompatFinished()
        LogUtil.i(TAG, "setCompatFinished")
    }
}
