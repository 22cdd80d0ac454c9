/*
 * Decides whether login credentials saved before V5 should be carried over, and reads them from
 * LoginContext and SharedUtils. init must run before shouldCompat or setCompatFinished, because
 * both use prefCache, which only init assigns. shouldCompat returns true only when three checks
 * pass in order: the pref cache still allows compat, CompatUtil.isNeverLoginedSinceV5 is true, and
 * the fields needed by the mapped login type are non-empty. setCompatFinished records through the
 * cache that the carry-over is done.
 */
package compat.account

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.sellelor.account.util.CompatUtil
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.router.app.v3.CompatAccount
import com.sellelor.router.app.v3.CompatAccountService
import com.sellelor.router.app.v3.CompatLoginType
import com.cydelix.tangmeeting.state.LoginContext
import com.cydelix.tangmeeting.util.SharedUtils
import compat.CompatPrefCache

/**
 * V5之前版本账户的兼容服务
 */
@Route(path = "/onemeeting/service/compatV3/CompatAccountService")
class CompatAccountServiceImpl : CompatAccountService {

    /**
     * Assigned only in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var prefCache: CompatPrefCache

    override fun init(context: Context) {
        prefCache = CompatPrefCache(context)
    }

    override fun shouldCompat(): Boolean {
        val prefShouldCompat = prefCache.shouldCompat()
        if (!prefShouldCompat) {
            LogUtil.i(TAG, "shouldCompat -> return false from pref")
            return false
        }

        // Second gate, checked only after the pref cache allows compat; logged with its value for
        // tracing.
        val compat_beforeV5 = CompatUtil.isNeverLoginedSinceV5
        if (!compat_beforeV5) {
            LogUtil.i(TAG, "shouldCompat -> return false, isNeverLoginedSinceV5 = $compat_beforeV5")
            return false
        }

        val loginType = getLoginType()
        val compatAccount = getAccount()
        // Account login needs account and password, while mobile login needs mobile, country code
        // and password. An UNKNOWN type, or any missing field, falls through to the false return
        // below.
        when (loginType) {
            CompatLoginType.ACCOUNT_LOGIN -> {
                if (!compatAccount.account.isNullOrEmpty()
                        && !compatAccount.password.isNullOrEmpty()) {
                    LogUtil.i(TAG, "shouldCompat -> true, compat account login")
                    return true
                }
            }
            CompatLoginType.MOBILE_LOGIN -> {
                if (!compatAccount.mobile.isNullOrEmpty()
                        && !compatAccount.countryCode.isNullOrEmpty()
                        && !compatAccount.password.isNullOrEmpty()) {
                    LogUtil.i(TAG, "shouldCompat -> true, compat mobile login")
                    return true
                }
            }
            else -> {
            }
        }

        LogUtil.i(TAG, "shouldCompat -> false, invalid loginType or account")
        return false
    }

    override fun setCompatFinished() {
        prefCache.markCompatFinished()
        LogUtil.i(TAG, "setCompatFinished")
    }

    /**
     * Maps LoginContext's integer login type: 0 to ACCOUNT_LOGIN, 1 to MOBILE_LOGIN, and any other
     * value to UNKNOWN.
     */
    override fun getLoginType(): CompatLoginType {
        when (LoginContext.getInstance().loginType) {
            0 -> return CompatLoginType.ACCOUNT_LOGIN
            1 -> return CompatLoginType.MOBILE_LOGIN
        }
        return CompatLoginType.UNKNOWN
    }

    override fun getAccount(): CompatAccount {
        // Constructor arguments go in the order username, country code, mobile, password. The
        // country code is read with a "+86" default and becomes null if the stored value is not a
        // String.
        val compatAccount = CompatAccount(
            LoginContext.getInstance().username,
            SharedUtils.get("gnet_country_code", "+86") as? String,
            LoginContext.getInstance().mobile,
            LoginContext.getInstance().password)
        LogUtil.i(TAG, "getAccount -> CompatAccount = $compatAccount")
        return compatAccount
    }

    companion object {
        private const val TAG: String = "CompatAccountServiceImpl"
    }
}
