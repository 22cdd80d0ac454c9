/*
 * Keeps the signed-in account in memory and as JSON in shared preferences, and answers questions
 * about it. onLogin sets the logged-in flag, the login time and the format version, then stores
 * the account in both places. onLogout clears the flag and time and keeps the account minus its
 * login part. updateAccount edits the account under a lock and rewrites both copies. Most getters
 * read the memory copy; login state and version come from preferences, and server addresses fall
 * back to the stored account and then to the pre-login default environment.
 */
package com.sellelor.account.core

import com.sellelor.account.api.SP_KEY_ACCOUNT
import com.sellelor.account.api.SP_KEY_ACCOUNT_VERSION
import com.sellelor.account.api.SP_KEY_IS_LOGINED
import com.sellelor.account.api.SP_KEY_UC_CLUSTER_URL
import com.sellelor.account.repository.PreferenceManager
import com.sellelor.account.util.JsonUtil
import com.sellelor.account.vo.Account
import com.sellelor.account.vo.BusinessModel
import com.sellelor.account.vo.Config
import com.sellelor.account.vo.Identify
import com.sellelor.account.vo.IsFee
import com.sellelor.account.vo.Login
import com.sellelor.account.vo.Profile
import com.sellelor.account.vo.ProfileStatus
import com.sellelor.account.vo.ServerUrls
import com.sellelor.account.vo.Service
import com.sellelor.account.vo.WeChatInfo
import com.sellelor.common.baselib.util.LogUtil
import com.google.gson.Gson

/**
 * 账户信息服务
 */
object AccountService {

    private const val TAG = "AccountService"

    /**
     * 账户文件版本
     */
    const val ACCOUNT_VERSION: Int = 21

    /**
     * 账户信息内存缓存
     */
    @Volatile
    private var account: Account? = null

    /**
     * 上次登录时间，自动登录时使用
     */
    @Volatile
    private var lastLoginTimeInMillis: Long = 0

    /**
     * 获取服务器地址
     *
     * * 内存中account的地址
     * * 本地缓存account的地址
     * * 登录之前提前获取的默认环境地址
     */
    private fun _getServerUrls(): ServerUrls? {
        var serverUrls = account?.serverUrls
        if (serverUrls == null) {
            // 内存中未获取到，则尝试从shared preferences获取
            LogUtil.i(TAG, "_getServerUrls -> serverUrls = null, try to get from sp")
            // The default environment is used only when no account is stored; a stored account
            // without serverUrls yields null.
            getAccountFromDiskCache()?.apply {
                serverUrls = this.serverUrls
                LogUtil.i(TAG, "_getServerUrls -> serverUrls from sp = $serverUrls")
            } ?: LogUtil.w(TAG, "_getServerUrls -> account from sp = null").also {
                LogUtil.w(
                    TAG,
                    "########未登录状态，读取的是默认环境########\n\n" +
                        "${BeforeLoginService.getDefaultEnvResp()}\n\n" +
                        "***********************"
                )
                serverUrls = BeforeLoginService.getDefaultEnvResp()
            }
        }
        return serverUrls
    }

    private fun clearLoginInfo() {
        LogUtil.i(TAG, "clearLoginInfo -> set loginInfo to null")
        // Profile, config and server addresses stay, so address lookups still work after logout;
        // with no account in memory, nothing changes.
        account?.login = null
    }

    private fun getAccountWithNoLoginInfo(): Account? {
        clearLoginInfo()
        return account
    }

    /**
     * 获取业务模型，ERROR按会议室模型处理
     */
    private fun getBusinessModel(): Int? {
        val business_model = getConfig()?.external?.business_model
        // ERROR becomes the conference room value; any other value, including null, passes through
        // unchanged.
        return if (business_model == BusinessModel.ERROR.value) BusinessModel.CONFERENCE_ROOM.value else business_model
    }

    private fun printAccountInfo() {
        LogUtil.i(TAG, "account: userId = ${getUserId()}, sessionId = ${getSessionId()}")
    }

    private fun updateAccountVersion() {
        val oldAccountVersion = getAccountVersion()
        // Writes only when the stored version differs from ACCOUNT_VERSION.
        if (oldAccountVersion != ACCOUNT_VERSION) {
            PreferenceManager.setInt(SP_KEY_ACCOUNT_VERSION, ACCOUNT_VERSION)
            LogUtil.i(TAG, "updateAccountVersion -> version from $oldAccountVersion to $ACCOUNT_VERSION")
        }
    }

    private fun updateLastLoginTime(timeInMillis: Long) {
        lastLoginTimeInMillis = timeInMillis
    }

    /**
     * 是否可以自动重登录（距上次登录超过10秒）
     */
    fun canAutoLogin(): Boolean {
        // Example: with the last login at t, a call at t+10 000 ms gives false and a call at t+10
        // 001 ms gives true; after logout the time is 0, so the result is true.
        return System.currentTimeMillis() - lastLoginTimeInMillis > 10_000L
    }

    /**
     * 升级管理员
     */
    fun canUpgradeByAdmin(): Boolean {
        // Two cases qualify: the conference room model with a paid contract and a free profile, or
        // the seating model with identify CLOSED; anything else, including a missing config, gives
        // false.
        val businessModel = getBusinessModel()
        val is_fee = getConfig()?.external?.is_fee
        val isFreeAccount = isFreeAccount()
        // 会议室模型，收费，免费账号，可进行升级
        if (businessModel == BusinessModel.CONFERENCE_ROOM.value && is_fee == IsFee.PAY.value && isFreeAccount) {
            return true
        }
        val config = getConfig()
        val identify = config?.userproperty?.identify
        // 座席模型，identify为CLOSED，可进行升级
        if (businessModel == BusinessModel.SEATING.value && identify == Identify.CLOSED.value) {
            return true
        }
        return false
    }

    /**
     * 用钱升级
     */
    fun canUpgradeByMoney(): Boolean {
        // Unlike canUpgradeByAdmin, this does not check the contract's fee state.
        val businessModel = getBusinessModel()
        val isFreeAccount = isFreeAccount()
        // 会议室模型，免费账号，可进行升级
        return businessModel == BusinessModel.CONFERENCE_ROOM.value && isFreeAccount
    }

    /**
     * 从本地获取账户信息
     */
    fun getAccountFromDiskCache(): Account? {
        val jsonString = PreferenceManager.getString(SP_KEY_ACCOUNT)
        return with(JsonUtil) { jsonString.json2Account() }
    }

    /**
     * 从内存获取账户信息
     */
    fun getAccountFromMemoryCache(): Account? {
        return account
    }

    /**
     * 获取账户版本
     */
    fun getAccountVersion(): Int {
        return PreferenceManager.getInt(SP_KEY_ACCOUNT_VERSION)
    }

    /**
     * 获取可用的uc地址
     */
    fun getClusterUrl(): String? {
        var clusterUrl = _getServerUrls()?.uc_cluster_url
        // A separately stored cluster URL is the last fallback when no address source supplies
        // one.
        if (clusterUrl == null) {
            // 从sp获取
            clusterUrl = PreferenceManager.getString(SP_KEY_UC_CLUSTER_URL)
            LogUtil.w(TAG, "getClusterUrl -> get from sp $clusterUrl")
        }
        return clusterUrl
    }

    /**
     * 获取config
     */
    fun getConfig(): Config? {
        return account?.config
    }

    /**
     * 获取登录信息
     */
    fun getLoginInfo(): Login? {
        return account?.login
    }

    /**
     * 获取登录状态
     */
    fun getLoginState(): Boolean {
        // Read from preferences rather than the memory account, so it can be true while
        // getLoginInfo returns null.
        return PreferenceManager.getBoolean(SP_KEY_IS_LOGINED)
    }

    /**
     * 获取服务器地址的json
     */
    fun getLookUp(): String {
        // Gson turns a missing result into the JSON text null.
        return Gson().toJson(_getServerUrls())
    }

    /**
     * 获取个人信息
     */
    fun getProfile(): Profile? {
        return account?.profile
    }

    /**
     * 获取注册地址
     */
    fun getRegisterUrl(): String? {
        val sdkRegisterUrl = getConfig()?.global?.register_url
        return sdkRegisterUrl
    }

    /**
     * 获取服务地址
     */
    fun getServerUrls(): Service? {
        // Logs whenever the result is null, whether the addresses are missing or only their
        // service part is.
        return _getServerUrls()?.service ?: return null.also {
            LogUtil.w(TAG, "getServerUrls = null")
        }
    }

    /**
     * 获取SessionId
     */
    fun getSessionId(): String {
        // Without login or profile data, these getters give an empty string or 0, never null.
        return getLoginInfo()?.session_id ?: ""
    }

    /**
     * 获取SiteId
     */
    fun getSiteId(): Int {
        return getProfile()?.site_id ?: 0
    }

    /**
     * 获取用户id
     */
    fun getUserId(): Int {
        return getProfile()?.user_id ?: 0
    }

    /**
     * 获取微信信息
     */
    fun getWeChatInfo(): WeChatInfo? {
        return account?.wechat
    }

    /**
     * 是否是收费合同
     */
    fun isFormalContract(): Boolean {
        return getConfig()?.external?.is_fee == IsFee.PAY.value
    }

    /**
     * 是否是免费账号
     */
    fun isFreeAccount(): Boolean {
        return getProfile()?.status == ProfileStatus.FREE.value
    }

    /**
     * 判断是否已经登录
     */
    fun isLogined(): Boolean {
        val logined = getLoginState()
        LogUtil.i(TAG, "isLogined -> $logined")
        return logined
    }

    /**
     * 登录
     */
    fun onLogin(accountFromLogin: Account?) {
        // The flag and time are stored before the account is cached in memory and then on disk; a
        // null account still marks the user as logged in.
        updateLoginState(true)
        updateLastLoginTime(System.currentTimeMillis())
        updateAccountVersion()
        updateAccountMemoryCache(accountFromLogin)
        updateAccountDiskCache(accountFromLogin)
    }

    /**
     * 退出登录
     */
    fun onLogout() {
        updateLoginState(false)
        // A time of 0 makes canAutoLogin return true right away.
        updateLastLoginTime(0)
        val accountFromLogout: Account? = getAccountWithNoLoginInfo()
        updateAccountMemoryCache(accountFromLogout)
        updateAccountDiskCache(accountFromLogout)
    }

    /**
     * 更新account
     */
    @Synchronized
    fun updateAccount(changeAccount: (Account?) -> Unit) {
        // The lambda can change the passed account, which may be null, but cannot swap it for
        // another; both caches are rewritten afterwards, and the lock guards only calls to this
        // method.
        changeAccount(account)
        updateAccountMemoryCache(account)
        updateAccountDiskCache(account)
    }

    fun updateAccountDiskCache(newAccount: Account?) {
        // When account2json returns null, an empty string is stored.
        PreferenceManager.setString(SP_KEY_ACCOUNT, with(JsonUtil) { newAccount.account2json() }.orEmpty())
    }

    fun updateAccountMemoryCache(newAccount: Account?) {
        account = newAccount
        LogUtil.i(TAG, "updateAccountMemoryCache ->")
        printAccountInfo()
    }

    fun updateLoginState(isLogin: Boolean) {
        PreferenceManager.setBoolean(SP_KEY_IS_LOGINED, isLogin)
    }

}
