/*
 * Keeps the app's single point of account access: a background coroutine scope, login-state and
 * account-update listener lists, a weak context reference and a few settable values (token
 * provider, push channel, marketing info). Stored account state is read through AccountWrapper,
 * while login, logout, CAS environment, short URL and device token work is handed to the
 * repositories. init must run first, and in the main process only: it restores the stored login
 * state, then registers an internal listener that starts or releases IM before adding the caller's
 * listener. login runs on the background scope, delivers its result on the main thread, then
 * refreshes the short URL on IO.
 */
package com.sellelor.account

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.sellelor.account.api.TokenProvider
import com.sellelor.account.api.request.DeviceTokenRequest
import com.sellelor.account.api.response.AccountInfo
import com.sellelor.account.api.response.ResponseData
import com.sellelor.account.api.response.ServerInfo
import com.sellelor.account.api.response.config.Config
import com.sellelor.account.api.response.profile.Profile
import com.sellelor.account.api.response.market.MarketingInfoAndType
import com.sellelor.account.api.response.shorturl.ShortUrl
import com.sellelor.account.constants.CleanType
import com.sellelor.account.constants.LoginCommand
import com.sellelor.account.constants.LoginType
import com.sellelor.account.constants.getLoginCommand
import com.sellelor.account.listener.AccountUpdateListener
import com.sellelor.account.listener.LoginStateListener
import com.sellelor.account.listener.ResultListener
import com.sellelor.account.repository.AccountRepository
import com.sellelor.account.repository.AuthRepository
import com.sellelor.account.repository.CasRepository
import com.sellelor.account.repository.LoginRepository
import com.sellelor.account.util.JsonUtil
import com.sellelor.account.util.PreferenceManager
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.account.wrapper.IMWrapper
import com.sellelor.account.wrapper.logE
import com.sellelor.account.wrapper.logI
import com.sellelor.account.wrapper.logW
import com.sellelor.common.domain.Domain
import com.sellelor.common.mvvm.ext.tryLaunch
import im.sdk.ImSdk
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object UserManager {
    @Volatile
    private var CAS_SERVER_URL = Domain.cas
    /**
     * Weak so a held Activity context can still be collected; getContext falls back to the
     * application when it has been cleared.
     */
    private var contextRef: WeakReference<Context?> = WeakReference(null)
    /**
     * SupervisorJob means one failed child job does not cancel the other jobs; the scope is built
     * on first use and is shared through getAuthScope.
     */
    private val coroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
    /**
     * Copy-on-write lists let listeners be added or removed while another thread iterates them;
     * the register methods skip a listener that is already present.
     */
    private val _loginStateListeners = CopyOnWriteArrayList<LoginStateListener>()
    private val _accountUpdateListeners = CopyOnWriteArrayList<AccountUpdateListener>()
    /**
     * Replaced as a whole by both setTokenProvider and provideNewToken; the getter returns null
     * until one of them is called.
     */
    private var _tokenProvider: TokenProvider? = null
    private var _pushChannel: String? = null
    private const val TAG: String = "UserManager"

    /**
     * 营销信息
     */
    @Volatile
    private var _marketingInfo: MarketingInfoAndType.MarketingInfo? = null
    val marketingInfo: MarketingInfoAndType.MarketingInfo?
        get() = _marketingInfo

    val pushChannel: String?
        get() = _pushChannel

    fun setMarketingInfo(marketingInfo: MarketingInfoAndType.MarketingInfo) {
        _marketingInfo = marketingInfo
    }

    fun setPushChannel(pushChannel: String) {
        _pushChannel = pushChannel
    }

    val tokenProvider: TokenProvider?
        get() = _tokenProvider

    fun setTokenProvider(tokenProvider: TokenProvider?) {
        _tokenProvider = tokenProvider
    }

    /**
     * Waits 1.5 s, then auto-logs in on the Default dispatcher. Every result goes to
     * logoutWithAutoLoginFailed, which logs out only when the code maps to a LoginCommand.
     */
    private fun autoLoginWhenAccountVersionUpgraded() {
        coroutineScope.launch {
            delay(1500)
            autoLogin { loginResult ->
                logoutWithAutoLoginFailed(loginResult.code)
            }
        }
    }

    /**
     * Example: the flag says logged in, the disk cache holds login info and the stored version is
     * 28. The memory cache is loaded, an auto-login is scheduled because 28 differs from 29, and
     * IM login starts at once without waiting for it. With the flag set but no login info, the
     * flag is reset to false instead.
     */
    private fun checkLoginState() {
        with(AccountWrapper) {
            val currentVersion: Int = accountVersion
            logI(
                TAG, """
            ------>  checkLoginState 
                     isLoginedFlag = ${isLogined()}
                     currentVersion = ${currentVersion}
                     ACCOUNT_VERSION = 29
            <------
            """
            )
            if (isLogined()) {
                val accountInfo = accountFromDiskCache
                val lastLoginInfo = accountInfo?.login
                logI(TAG, "initIsLoginedState -> lastLoginInfo = $lastLoginInfo")
                if (lastLoginInfo != null) {
                    updateAccountMemoryCache(accountInfo)
                    if (currentVersion != 29) {
                        logI(TAG, "initIsLoginedState -> version upgrade, start to auto login")
                        autoLoginWhenAccountVersionUpgraded()
                    }
                    logI(TAG, "initIsLoginedState -> user is logined, start ucas")
                    IMWrapper.loginIM()
                } else {
                    logW(TAG, "initIsLoginedState: change isLoginedFlag to false")
                    updateLoginState(false)
                }
            } else {
                logW(TAG, "initIsLoginedState: user not logined")
            }
        }
    }

    /**
     * Exposes the same scope used for login, so cancelling it also cancels pending login and
     * auto-login jobs.
     */
    fun getAuthScope(): CoroutineScope {
        return coroutineScope
    }

    /**
     * Each of these properties goes through getAccount, so reading one while logged out logs an
     * error but still returns whatever AccountWrapper currently holds.
     */
    val account: AccountWrapper
        @JvmName("account") get() = getAccount()
    val userId: Int get() = getAccount().userId
    val sessionId: String get() = getAccount().sessionId
    val siteId: Int get() = getAccount().siteId
    val isLogined: Boolean get() = getAccount().isLogined()
    val profile: Profile? get() = getAccount().profile
    val config: Config? get() = getAccount().config
    val serverUrls: ServerInfo.Service? get() = getAccount().serverUrls
    val umsToken: UmsToken? @JvmName("umsToken") get() = getUmsToken()
    fun isFreeAccount(): Boolean = AccountWrapper.isFreeAccount()
    fun isFormalContract(): Boolean = AccountWrapper.isFormalContract()
    fun isPersonalUser(): Boolean = AccountWrapper.isPersonalUser()
    fun canUpgradeByMoney(): Boolean = AccountWrapper.canUpgradeByMoney()
    fun canUpgradeByAdmin(): Boolean = AccountWrapper.canUpgradeByAdmin()

    /**
     * Always returns the AccountWrapper object; the login check only logs and never blocks access.
     */
    fun getAccount(): AccountWrapper {
        if (!AccountWrapper.isLogined()) {
            logE(TAG, "-------> UserManager.getAccount(), logined = false")
        }
        return AccountWrapper
    }

    fun getAccountUpdateListenerList(): CopyOnWriteArrayList<AccountUpdateListener> {
        return _accountUpdateListeners
    }

    fun getCasServer(): String {
        return CAS_SERVER_URL
    }

    /**
     * When the reference was never set or has been collected, it is replaced with the application
     * context, so later calls reuse that context.
     */
    fun getContext(): Context? {
        if (contextRef.get() == null) {
            logE(TAG, "-------> getContext() return null")
            contextRef = WeakReference(Utils.getApp())
            return Utils.getApp()
        } else {
            return contextRef.get()
        }
    }

    fun getLoginStateListeners(): CopyOnWriteArrayList<LoginStateListener> {
        return _loginStateListeners
    }

    val connectedState: Int
        get() = ImSdk.sdkVersion

    /**
     * 连接账号认证服务器进行认证（注册/登录），用户获取sdkToken的方式。
     * @param sdkToken sdk伪装token
     * @param clean 清除冲突登录，默认为[CleanType.CLEAN_NO_CHECK]
     * @param loginType 登录类型
     * @param result 结果的回调函数
     */
    fun auth(
        sdkToken: SDKToken,
        clean: CleanType = CleanType.CLEAN_NO_CHECK,
        loginType: LoginType,
        result: (ResponseData<Boolean>) -> Unit
    ) {
        // Converts the token and passes the caller's loginType; clean defaults to CLEAN_NO_CHECK
        // here, not login's CLEAN_CHECK_LOGIN.
        login(sdkToken.toUmsToken(), clean, loginType, result)
    }

    /**
     * 连接账号认证服务器进行认证（注册/登录），用户获取sdkToken的方式。
     * @param sdkToken sdk伪装token
     * @param clean 清除冲突登录，默认为[CleanType.CLEAN_NO_CHECK]
     * @param result 结果的回调函数
     */
    fun auth(
        sdkToken: SDKToken,
        clean: CleanType = CleanType.CLEAN_NO_CHECK,
        result: (ResponseData<Boolean>) -> Unit
    ) {
        // Omits loginType, so login uses its default LoginType.COMMON.
        login(sdkToken.toUmsToken(), clean, result = result)
    }

    /**
     * 连接账号认证服务器进行认证（注册/登录），使用[QSAuth]中设置的authKey的方式。
     * @param clean 清除冲突登录，默认为[CleanType.CLEAN_NO_CHECK]
     * @param result 结果的回调函数
     */
    fun auth(
        clean: CleanType = CleanType.CLEAN_NO_CHECK,
        result: (ResponseData<Boolean>) -> Unit
    ) {
        // Fails fast with an exception when no auth info is set; otherwise the let block below
        // logs in with LoginType.AUTH_KEY.
        QSAuth.authInfo ?: throw RuntimeException("authKey must be set by QSAuth.setAuthInfo(userId, authKey)")
        QSAuth.authInfo?.let {
            login(
                umsToken = it.toUmsToken(),
                clean = clean,
                loginType = LoginType.AUTH_KEY,
                result = result
            )
        }
    }

    /**
     * Parses the token JSON stored under the preference key on every call; nothing is cached in
     * memory.
     */
    fun getUmsToken(): UmsToken? {
        return JsonUtil.json2UmsToken(PreferenceManager.getString("sp_key_ums_token"))
    }

    /**
     * 自动登录。
     * @param result 结果的回调函数
     */
    fun autoLogin(): ResponseData<Boolean> = LoginRepository.get().autoLogin(AccountWrapper.canAutoLogin())

    /**
     * Runs synchronously on the calling thread: the repository call returns its result directly
     * and the callback receives it before this method returns.
     */
    fun autoLogin(result: (ResponseData<Boolean>) -> Unit) {
        result.invoke(LoginRepository.get().autoLogin(AccountWrapper.canAutoLogin()))
    }

    // ！！！ 获取登录前的会议环境
    fun getCasMeetingEnvBeforeLogin(
        pcode: String?, // 会议号pcode
        link: String?,
        onTaskFinished: ((ServerInfo?) -> Unit)? = null
    ) {
        // Looks up the meeting environment by pcode or link through CasRepository; the result
        // arrives in onTaskFinished.
        CasRepository.getInstance().getCasEnv4Meeting(pcode, link, onTaskFinished)
    }

    // ！！！ 获取登录前的默认环境
    fun getDefaultDomainClusterInfo(onTaskFinished: ((ServerInfo?) -> Unit)? = null) {
        CasRepository.getInstance().getDefaultCasEnv(onTaskFinished)
    }

    fun updateLookupServerUrls(success: (Boolean) -> Unit) {
        // Uses the current userId, so the lookup reflects whichever account AccountWrapper holds
        // at call time.
        CasRepository.getInstance().updateCasEnv(getAccount().userId, success)
    }

    fun getShortUrl(onTaskFinished: ((ShortUrl) -> Unit)? = null, fetchFromServer: Boolean = true) {
        // The cached short URL is passed in; the trailing lambda receives the new value, writes it
        // into the account origin and saves it to both the memory and disk caches, so later reads
        // see it.
        AccountRepository.get()
            .getShortUrl(AccountWrapper.origin?.shortUrl, onTaskFinished, fetchFromServer) {
                val origin = AccountWrapper.origin
                origin?.shortUrl = it
                AccountWrapper.updateAccountMemoryCache(origin)
                AccountWrapper.updateAccountDiskCache(origin)
            }
    }

    fun init(context: Context, loginStateListener: LoginStateListener) {
        contextRef = WeakReference(context)
        // The package name is the main process's name, so this comparison skips the setup in every
        // secondary process.
        val processName = ProcessUtils.getCurrentProcessName()
        logI(TAG, "processName: $processName")
        // 仅在主进程中检查登录状态并注册监听
        if (processName.equals(AppUtils.getAppPackageName())) {
            checkLoginState()

            logI(TAG, "userId = " + getAccount().userId)

            // Added before the caller's listener, so it sits earlier in the list: login starts IM,
            // and logout releases it and clears the stored account JSON.
            registerLoginState(object : LoginStateListener {
                override fun onLogin() {
                    IMWrapper.loginIM()
                }

                override fun onLogout() {
                    IMWrapper.releaseUCAS()
                    getAccount().clearAllJson()
                }
            })

            registerLoginState(loginStateListener)
        }
    }

    fun isOnline(): Boolean {
        return Domain.isOnline;
    }

    fun login(
        umsToken: UmsToken,
        clean: CleanType = CleanType.CLEAN_CHECK_LOGIN,
        loginType: LoginType = LoginType.COMMON,
        result: (ResponseData<Boolean>) -> Unit
    ) {
        // tryLaunch runs on the shared Default scope; the repository login call blocks that worker
        // thread, not the caller.
        coroutineScope.tryLaunch({
            val data = LoginRepository.get().login(umsToken, clean, loginType)
            withContext(Dispatchers.Main) {
                result.invoke(data)
            }
            // Runs after the result callback and whatever the login outcome, refreshing the cached
            // short URL on IO.
            withContext(Dispatchers.IO) { getShortUrl() }
        })
    }

    fun logout(listener: ResultListener? = null) {
        LoginRepository.get().logout(listener)
    }

    /**
     * Example: a code that getLoginCommand maps to null leaves the session untouched; a mapped
     * code while logged in triggers logout and then the logout broadcast.
     */
    fun logoutWithAutoLoginFailed(loginCode: Int) {
        logI(TAG, "logoutWithAutoLoginFailed -> isLogined = ${getAccount().isLogined()}, loginCode = $loginCode")
        val loginCommand = getLoginCommand(loginCode)
        if (getAccount().isLogined() && loginCommand != null) {
            logout()
            sendLogoutBroadcast(loginCommand, loginCode)
        }
    }

    fun provideNewToken(tokenProvider: TokenProvider) {
        _tokenProvider = tokenProvider
    }

    fun registerAccountUpdateListener(listener: AccountUpdateListener) {
        // Duplicates are detected by equality, so registering the same instance twice has no
        // effect.
        if (!_accountUpdateListeners.contains(listener)) {
            _accountUpdateListeners.add(listener)
        }
    }

    fun registerLoginState(listener: LoginStateListener) {
        if (!_loginStateListeners.contains(listener)) {
            _loginStateListeners.add(listener)
        }
    }

    /**
     * The broadcast is local to this app and carries the command and code as extras; code defaults
     * to 0. The stored account JSON is cleared right after sending.
     */
    fun sendLogoutBroadcast(loginCommand: LoginCommand? = null, code: Int? = 0) {
        logI(TAG, "logout -> loginCommand = $loginCommand")
        val intent = Intent().apply {
            action = "com.sellelor.account.action_logout"
            putExtra("com.sellelor.account.extra_login_command", loginCommand)
            putExtra("com.sellelor.account.extra_login_code", code)
        }
        LocalBroadcastManager.getInstance(Utils.getApp())
            .sendBroadcast(intent)
        getAccount().clearAllJson()
    }

    fun setAuthKey(authKey: String) {
    }

    fun setOffline() {
        // Only flips the stored login flag; unlike logout, it makes no repository call.
        AccountWrapper.updateLoginState(false)
    }

    fun switchEnvironment() {
        // Drops the cached default environment response and re-reads Domain.cas, so call this
        // after Domain has switched environments.
        CasRepository.getInstance().defaultEnvResp = null
        CAS_SERVER_URL = Domain.cas
        logI(
            TAG,
            "-------> switchEnvironment -> " + Domain.isOnline + ", CAS_SERVER_URL: " + CAS_SERVER_URL
        )
    }

    fun unregisterAccountUpdateListener(listener: AccountUpdateListener) {
        if (_accountUpdateListeners.contains(listener)) {
            _accountUpdateListeners.remove(listener)
        }
    }

    fun unregisterLoginState(listener: LoginStateListener) {
        if (_loginStateListeners.contains(listener)) {
            _loginStateListeners.remove(listener)
        }
    }

    // 回调中传入的是当前账号信息，而非更新回调的参数
    fun updateAccount(update: (AccountInfo?) -> Unit) {
        // The lambda handed to AccountWrapper ignores its own argument and reads origin when it
        // runs.
        AccountWrapper.updateAccount { update(AccountWrapper.origin) }
    }

    /**
     * 更新用户设备token
     * @param request 设备token参数
     * @param result 结果回调
     */
    fun updateDeviceToken(
        request: DeviceTokenRequest,
        result: ResultListener
    ) {
        // Hands the request straight to AuthRepository; the outcome is reported only through the
        // listener.
        AuthRepository.get().updateDeviceToken(request, result)
    }
}
