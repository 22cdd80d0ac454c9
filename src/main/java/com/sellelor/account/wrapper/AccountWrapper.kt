/*
 * Keeps the signed-in account in a volatile in-memory field mirrored to shared preferences, and
 * answers account, server-address and upgrade questions from it. onLogin and onLogout set the
 * login flag, the last-login time and the account, then pass through updateAccount. updateAccount
 * writes the memory copy and the disk copy and sends the account as JSON to every listener
 * UserManager returns. The login flag lives only in preferences, so isLogined() and everything
 * that depends on it reads it fresh on each call. A few checks read UserManager.account instead of
 * the cached field.
 */
package com.sellelor.account.wrapper

import com.sellelor.account.UserManager
import com.sellelor.account.api.response.AccountInfo
import com.sellelor.account.api.response.LoginInfo
import com.sellelor.account.api.response.ServerInfo
import com.sellelor.account.api.response.config.Config
import com.sellelor.account.api.response.profile.Profile
import com.sellelor.account.api.response.wchat.WeChatInfo
import com.sellelor.account.constants.AccountType
import com.sellelor.account.constants.BusinessModel
import com.sellelor.account.constants.Identify
import com.sellelor.account.constants.IsFee
import com.sellelor.account.constants.ProfileStatus
import com.sellelor.account.repository.CasRepository
import com.sellelor.account.util.JsonUtil
import com.sellelor.account.util.PreferenceManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object AccountWrapper {

    private const val TAG = "AccountWrapper"

    const val ACCOUNT_VERSION = 29

    /**
     * 内存缓存：CAS返回的account对象
     */
    @Volatile
    private var account: AccountInfo? = null

    var userMarketInfo: UserMarketInfo? = null

    /**
     * 内存缓存：上一次登录的时间戳
     */
    @Volatile
    private var lastLoginTimeInMillis = 0L

    /**
     * The disk copy is loaded only when the stored login flag is set, so after a logout any
     * leftover account JSON stays unread.
     */
    init {
        if (isLogined()) {
            account = accountFromDiskCache
        }
    }

 

    //region 内存缓存：内存中的account数据

    private fun _getServerUrls(): ServerInfo? {
        // The account's own server list wins only when the login flag is set and that list is
        // non-null. Otherwise the repository's default environment is used, so every URL getter
        // below works before login too.
        val urls = if (isLogined() && account?.serverUrls != null) {
            account?.serverUrls.apply {
                logW(TAG, "登录环境===> userId = ${account?.profile?.user_id}")
            }
        } else {
            CasRepository.getInstance().defaultEnvResp.apply {
                logW(TAG, "默认环境===> ")
            }
        }
        return urls
    }

    val userId: Int
        get() = profile?.user_id ?: 0

    val userInfoJson: String?
        get() = PreferenceManager.getString("sp_key_user_info_json")

    /**
     * 用户所属租户id
     */
    val siteId: Int
        get() = profile?.site_id ?: 0

    fun saveUserInfoJson(userInfoJson: String) {
        PreferenceManager.setString("sp_key_user_info_json", userInfoJson)
    }

    fun saveShortUrlJson(shortUrlJson: String) {
        PreferenceManager.setString("sp_key_short_url_json", shortUrlJson)
    }

    fun saveLookUpInfoJson(lookupInfoJson: String) {
        PreferenceManager.setString("sp_key_lookup_info_json", lookupInfoJson)
    }

    fun saveLoginInfoJson(userInfoJson: String) {
        PreferenceManager.setString("sp_key_login_info_json", userInfoJson)
    }

    /**
     * Empties five preference keys, but leaves the stored account and the login flag alone.
     */
    fun clearAllJson() {
        logI(TAG, "clearAllJson ->")
        saveLookUpInfoJson("")
        saveLoginInfoJson("")
        saveUserInfoJson("")
        saveShortUrlJson("")
        saveAccountListJson("")
    }

    val shortUrlJson: String?
        get() = PreferenceManager.getString("sp_key_short_url_json")

    val loginInfoJson: String?
        get() = PreferenceManager.getString("sp_key_login_info_json")


    val lookUpInfoJson: String?
        get() = PreferenceManager.getString("sp_key_lookup_info_json")

    /**
     * 登录返回的数据已经持久化到本地SP（磁盘）
     */
    val accountFromDiskCache: AccountInfo?
        get() {
            val json = PreferenceManager.getString("sp_key_account")
            return JsonUtil.json2Account(json)
        }

    val profile: Profile?
        get() = account?.profile

    val loginInfo: LoginInfo?
        get() = account?.login

    val config: Config?
        get() = account?.config

    fun getWeChatInfo(): WeChatInfo? {
        return account?.wechat
    }

    fun isBaseVip(): Boolean {
        return account?.isBaseVip() ?: false
    }

    //endregion

    //region 磁盘缓存：持久化到本地SP

    val accountVersion: Int
        get() = PreferenceManager.getInt("sp_key_account_version")

    /**
     * 缓存之前账号的列表，用户账号切换
     */
    fun saveAccountListJson(accountList: String) {
        PreferenceManager.setString("sp_key_account_list_json", accountList)
    }

    /**
     * 获取并解析之前保存的账号列表
     */
    fun getAccountList(): List<AccountForSwitch>? {
        val json = PreferenceManager.getString("sp_key_account_list_json")
        // Null or empty JSON and any parse error all give null, never an empty list.
        val accountList = if (json.isNullOrEmpty()) {
            null
        } else try {
            val typeToken = object : TypeToken<List<AccountResp>>() {}.type
            Gson().fromJson<List<AccountResp>>(json, typeToken)
                .map { it.toAccountForSwitch() }
        } catch (e: Exception) {
            logE(TAG, "Failed to parse account list JSON: ${e.message}")
            null
        }
        return accountList
    }



    fun getAccountListJson(): String? =
        PreferenceManager.getString("sp_key_account_list_json")


    /**
     * Serialises whichever ServerInfo _getServerUrls picked, logged-in or default.
     */
    val lookUp: String
        get() = Gson().toJson(_getServerUrls())

    /**
     * The time is held only in memory, so it is 0 after a process start or logout and this returns
     * true. Example: a login at T gives false at T+5000 and true at T+10001.
     */
    fun canAutoLogin(): Boolean {
        val current = System.currentTimeMillis()
        val last = lastLoginTimeInMillis
        return current - last > 10 * 1000
    }

    val serverUrls: ServerInfo.Service?
        get() = _getServerUrls()?.service.apply {
            if (this == null) {
                logW(TAG, "getServerUrls = null")
            }
        }

    val clusterUrl: String?
        get() = _getServerUrls()?.uc_cluster_url ?: PreferenceManager.getString("sp_key_uc_cluster_url").apply {
            logW(TAG, "getClusterUrl -> get from sp $this")
        }

    val registerUrl: String?
        get() = config?.global?.register_url

    fun isFreeAccount(): Boolean {
        val isFree = (profile?.status == ProfileStatus.FREE.value)
        return isFree
    }

    fun isFormalContract(): Boolean {
        return config?.external?.is_fee == IsFee.PAY.value
    }

    private fun printAccountInfo() {
        logI(TAG, "account: userId = $userId")
    }


    val sessionId: String
        get() {
            // An empty string, not null, stands for "no session".
            return loginInfo?.session_id ?: ""
        }

    val customerCode: String
        get() {
            // Reads through UserManager.account instead of the cached field here, as do the three
            // checks below.
            return UserManager.account.profile?.customer_code ?: ""
        }
    
    fun isPersonalUser(): Boolean {
        val userProfile = UserManager.account.profile
        return userProfile?.accountType == AccountType.PERSONAL_USER.value
    }

    fun isPublicSite(): Boolean {
        val userProfile = UserManager.account.profile
        // user_corp_type 为空或为0时视为公共站点
        return (userProfile?.user_corp_type ?: 0) == 0
    }

    fun hasAttendeePermission(): Boolean {
        val config = UserManager.account.config
        // Only an identify value of exactly 0 grants permission; a missing config counts as
        // denied.
        return config?.userproperty?.identify == 0
    }

    val isLogined: Boolean
        /**
         * The explicit JVM name keeps this getter from clashing with the isLogined() function.
         */
        @JvmName("isLoginedFlag") get() = isLogined()

    val origin: AccountInfo?
        @JvmName("origin") get() = account

    fun isLogined(): Boolean {
        val isLogined = PreferenceManager.getBoolean("sp_key_is_logined")
        if (isLogined != true) {
            logI(TAG, "isLogined -> $isLogined")
        }
        return isLogined
    }

    fun updateLoginState(isLogin: Boolean) {
        PreferenceManager.setBoolean("sp_key_is_logined", isLogin)
    }

    fun getOrigin(): AccountInfo? {
        return account
    }

    /**
     * 会议室类业务模式下，免费用户可付费升级
     */
    fun canUpgradeByMoney(): Boolean {
        val businessModel = getBusinessModel()

        // is_fee is not checked here, so a free user in these two models can get true both here
        // and from canUpgradeByAdmin.
        if ((businessModel == BusinessModel.CONFERENCE_ROOM.value
                    || businessModel == BusinessModel.BUSINESS_MODEL_6.value)
            && isFreeAccount()
        ) return true


        return false
    }


    /**
     * 是否必须联系管理员升级
     */
    fun canUpgradeByAdmin(): Boolean {
        val businessModel = getBusinessModel()
        val identify = config?.userproperty?.identify
        val is_fee = config?.external?.is_fee

        // 排座模式且identify为关闭时，必须联系管理员升级
        val close = Identify.CLOSED.value
        // In seating mode this applies to every user, free or not.
        if (businessModel == BusinessModel.SEATING.value && identify == close) return true


        // 会议室类业务模式且is_fee为付费时，免费用户必须联系管理员升级
        val pay = IsFee.PAY.value
        if ((businessModel == BusinessModel.CONFERENCE_ROOM.value
                    || businessModel == BusinessModel.BUSINESS_MODEL_6.value)
            && is_fee == pay && isFreeAccount()
        ) return true


        return false
    }

    /**
     * ERROR 按会议室处理
     */
    private fun getBusinessModel(): Int? {
        val businessModel = config?.external?.business_model
        // A null model passes through unchanged, so neither upgrade rule matches it.
        return if (businessModel == BusinessModel.ERROR.value) {
            BusinessModel.CONFERENCE_ROOM.value
        } else businessModel
    }



    //endregion

    fun onLogin(account: AccountInfo?) {
        // The flag goes first so that later reads of the disk cache, such as the init block, treat
        // the account as logged in.
        updateLoginState(true)
        updateLastLoginTime(System.currentTimeMillis())
        updateAccountVersion()
        updateAccount { this.account = account }
    }

    fun onLogout() {
        updateLoginState(false)
        updateLastLoginTime(0L)
        // Clearing goes through updateAccount, so listeners also hear about the logout.
        updateAccount { this.account = null }
    }

    /**
     * Callers change this.account inside the lambda; the lambda's argument is the account as it
     * was before the call. Synchronisation keeps the memory write, the disk write and the listener
     * fan-out of one update from interleaving with another.
     */
    @Synchronized
    fun updateAccount(changeAccount: ((account: AccountInfo?) -> Unit)?) {
        changeAccount?.invoke(this.account)
        updateAccountMemoryCache(this.account)
        updateAccountDiskCache(this.account)
        for (listener in UserManager.getAccountUpdateListenerList()) {
            // The JSON is built again for each listener, with HTML escaping off so characters such
            // as < and & reach listeners unchanged.
            GsonBuilder().disableHtmlEscaping().create().toJson(this.account)?.let {
                listener.onUserChanged(it)
            }
        }
    }

    private fun updateLastLoginTime(time: Long) {
        lastLoginTimeInMillis = time
    }

    private fun updateAccountVersion() {
        val oldVersion = accountVersion
        // Preferences are written only when the stored version differs from ACCOUNT_VERSION.
        if (oldVersion != ACCOUNT_VERSION) {
            PreferenceManager.setInt("sp_key_account_version", ACCOUNT_VERSION)
            logI(TAG, "updateAccountVersion -> version from $oldVersion to $ACCOUNT_VERSION")
        }
    }

    fun updateAccountDiskCache(newAccount: AccountInfo?) {
        // An empty string is written when the conversion gives null.
        PreferenceManager.setString("sp_key_account", JsonUtil.account2json(newAccount) ?: "")
    }

    fun updateAccountMemoryCache(newAccount: AccountInfo?) {
        account = newAccount
        logI(TAG, "updateAccountMemoryCache ->")
        printAccountInfo()
    }

    private fun AccountResp.toAccountForSwitch(): AccountForSwitch {
        // Codes 1 to 3 map directly; any other code falls back to FREE. Example: code 5 gives FREE
        // with a PERSONAL site.
        val accountType = when (this.accountType) {
            1 -> AccountForSwitch.AccountType.FREE
            2 -> AccountForSwitch.AccountType.PREMIUM
            3 -> AccountForSwitch.AccountType.ENTERPRISE
            else -> AccountForSwitch.AccountType.FREE
        }
        
        // Only code 3 yields an enterprise site; FREE and PREMIUM both count as personal.
        val siteType = when (this.accountType) {
            3 -> AccountForSwitch.SiteType.ENTERPRISE
            else -> AccountForSwitch.SiteType.PERSONAL
        }
        
        return AccountForSwitch(
            accountType = accountType,
            siteType = siteType,
            avatarUrl = this.iconUrl,
            siteName = this.customerName,
            userId = this.umsId
        )
    }
}
