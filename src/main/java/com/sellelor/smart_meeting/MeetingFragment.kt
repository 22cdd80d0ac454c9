/*
 * Hosts the meeting web page inside a native screen and acts as the native side of the JavaScript
 * bridge. It takes a web view from PreloadManager, places it in the layout, and forwards app,
 * account, network, keyboard, screen and back-press events to named JavaScript handlers through
 * callHandler. Construction releases and reloads the preload. initAfterLoadComplete then polls
 * until the preload reports complete, sends the login or re-login handler, and later sends the
 * messaging connection state. The shared companion NativeApi gets a bridge handler in
 * onViewCreated that onDestroy clears, and the listeners registered in initData and onViewCreated
 * are removed in onDestroy.
 */
package com.sellelor.smart_meeting

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.sellelor.account.UserManager
import com.sellelor.account.listener.AccountUpdateListener
import com.sellelor.common.base.BaseMvmFragment
import com.sellelor.common.base.lifecycle.AppStateCallback
import com.sellelor.common.base.lifecycle.IAppStateListener
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.baselib.util.NetworkUtil
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.common.LoadingDialog
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.dsbridge.IWeb
import com.sellelor.dsbridge.PreloadManager
import com.sellelor.dsbridge.webview.CacheWebView
import com.sellelor.dsbridge.webview.DWebView
import com.sellelor.imlib.mgr.listener.NetStatus
import com.sellelor.imlib.thrift.AppId
import com.sellelor.router.ProviderManager
import com.sellelor.router.app.api.AppConfig
import com.sellelor.router.app.api.AppService
import com.sellelor.smart_meeting.api.JSApi
import com.sellelor.smart_meeting.api.NativeApi
import com.sellelor.smart_meeting.api.bridge.SmartBridgeHandler
import com.sellelor.smart_meeting.bean.Account
import com.sellelor.smart_meeting.bean.KeyBoardEvent
import com.google.gson.Gson
import com.cydelix.barrage.util.KeyboardHelper
import im.listener.NetStatusListener
import im.sdk.ImSdk
import jsbridge.NativeAccountData
import app.bus.MessageListener2
import listener.AccountListener
import listener.AppStateListener
import events.EventListener2
import ui.backpress.BackPressListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class MeetingFragment :
    BaseMvmFragment(),
    IAppStateListener,
    AccountUpdateListener,
    MessageListener2,
    AppStateListener,
    AccountListener,
    AppService.OnAppConfigListener,
    EventListener2,
    BackPressListener
{
    // State here is shared by every MeetingFragment instance, and nativeApi is created once, on
    // first use.
    companion object {
        private val TAG = "MeetingFragment"
        val tag = TAG
        val appTitle = "智能约"

        private val nativeApi by lazy { NativeApi() }

        // 启动预加载
        fun preload2(context: Application, onLoadListener: PreloadManager.OnLoadListener) {
            LogUtil.i(TAG, "preload =======================")
            PreloadManager.INSTANCE.preload(context, BaseUrlProvider.getBaseUrl(), { nativeApi.register(it) }, onLoadListener)
        }

        /**
         * Unlike preload2, this reloads without registering nativeApi again.
         */
        fun reload2(context: Application) {
            PreloadManager.INSTANCE.reload(context, BaseUrlProvider.getBaseUrl())
        }

        /**
         * When true, the next completed initAfterLoadComplete sends OnNativeReLogin, unless
         * firstLoad is also true. It is reset to false after every completed check.
         */
        var needReload: Boolean = false
    }

    // Runs on every construction, before any view exists: the shared preload is released and
    // reloaded with the application context, and initAfterLoadComplete later waits on this load.
    init {
        PreloadManager.INSTANCE.release()
        PreloadManager.INSTANCE.reload(Utils.getApp(), BaseUrlProvider.getBaseUrl())
    }

    // Lazy because requireActivity() throws until the fragment is attached, so the first access
    // must come after attachment.
    private val cacheWebView: IWeb<CacheWebView> by lazy {
        PreloadManager.INSTANCE.getWebView(requireActivity(), BaseUrlProvider.getBaseUrl())
    }

    // This is the same web view cast to CacheWebView. File access and password saving are turned
    // off once, on first access through this property.
    private val dWebView: DWebView by lazy {
        (cacheWebView.webView as CacheWebView).apply {
            settings.allowFileAccess = false
            settings.savePassword = false
        }
    }

    private val loadingDialog by lazy { LoadingDialog(requireActivity()) }

    // Last seen width in dp. It is set in onViewCreated and compared in onConfigurationChanged to
    // detect width changes.
    private var screenWidthDp = 0
    private val netChangedReceiver = object : BroadcastReceiver() {
        // Set by initData so that onDestroy only unregisters a receiver that was actually
        // registered.
        var isRegistered = false

        override fun onReceive(context: Context, intent: Intent) {
            val isNetworkAvailable = NetworkUtil.isNetworkAvailable(context)
            LogUtil.i(
                TAG,
                "netChangedReceiver -> isNetworkAvailable: $isNetworkAvailable, ChannelState: ${ImSdk.sdkVersion}"
            )
            // Network availability is read a second time here. The reinitialize path runs only
            // when the network is up and ImSdk.sdkVersion is 0, the value initAfterLoadComplete
            // reports as NotConnected.
            if (NetworkUtil.isNetworkAvailable(context)
                && ImSdk.sdkVersion == 0
            ) {
                LogUtil.i(
                    TAG,
                    "netChangedReceiver -> network available, restart ucas"
                )
                ProviderManager.appProvider.initialize()
                ProviderManager.appProvider.checkPermission { }
            }
        }
    }

    private var account: Account? = null


    // True only when the web view has history and the current URL does not end with the
    // #/meetingList route. A null URL counts as not being on that route, so history alone decides.
    fun canWebGoBack(): Boolean {
        LogUtil.d(TAG, "--- fun：canGoBack, param:  ${cacheWebView.webView.url}")
        return cacheWebView.webView.canGoBack() && cacheWebView.webView.url?.endsWith("#/meetingList") != true
    }

    // Starts true so the first completed load sends onLoginSuccess. initAfterLoadComplete(true),
    // called from the reload listener, sets it again.
    private var firstLoad: Boolean = true
    // A null argument keeps the current firstLoad. The polling retries pass no argument, so a
    // value passed once survives every retry.
    fun initAfterLoadComplete(first: Boolean? = null) {
        first?.run { this@MeetingFragment.firstLoad = this }
        launch {
            // 异步等待预加载完成
            if (!PreloadManager.INSTANCE.preLoadComplete) {
                // Each retry waits 50 ms and launches a fresh call, so polling repeats until
                // preLoadComplete turns true.
                delay(50)
                initAfterLoadComplete()
                return@launch
            }
            LogUtil.d(TAG, "reload: -----------------------------")
            // firstLoad wins over needReload: with both true, only onLoginSuccess is sent. Both
            // flags are cleared afterwards, so the login handler fires once per trigger.
            if (needReload || firstLoad) {
                if (firstLoad) {
                    LogUtil.d(TAG, "onLoginSuccess---------------")
                    dWebView.callHandler(JSApi.onLoginSuccess.name, arrayOf())
                } else {
                    LogUtil.d(TAG, "OnNativeReLogin---------------")
                    dWebView.callHandler(JSApi.OnNativeReLogin.name, NativeAccountData.getAccountData())
                }
                firstLoad = false
            }
            needReload = false
            // State 2 is treated as already connected and is only logged. Any other state is read
            // again after 10 seconds and pushed to the page.
            if (ImSdk.sdkVersion == 2) {
                LogUtil.d(TAG, "--- connectState: ${NetStatus.Connected.name} ---")
            } else {
                // 延迟10s，再拉取一次状态
                delay(10000L)
                val ucasStatusFinal = ImSdk.sdkVersion
                // Values other than 0, 1 and 2 match no branch and send nothing.
                when (ucasStatusFinal) {
                    0 -> {
                        val connectState = NetStatus.NotConnected
                        LogUtil.d(TAG, "--- connectState: $ucasStatusFinal ${connectState.name} ---")
                        dWebView.callHandler(JSApi.onUCaseStatusReceiver.name, arrayOf(connectState.name))
                    }
                    1 -> {
                        val connectState = NetStatus.Connecting
                        LogUtil.d(TAG, "--- connectState: $ucasStatusFinal ${connectState.name} ---")
                        dWebView.callHandler(JSApi.onUCaseStatusReceiver.name, arrayOf(connectState.name))
                    }
                    2 -> {
                        val connectState = NetStatus.Connected
                        LogUtil.d(TAG, "--- connectState: $ucasStatusFinal ${connectState.name} ---")
                        dWebView.callHandler(JSApi.onUCaseStatusReceiver.name, arrayOf(connectState.name))
                    }
                }
            }
        }
    }

    fun onNewIntent(intent: Intent?) {
        LogUtil.d(TAG, "onNewIntent: -----------------------------")
    }

    // Skipped when the fragment is not added. Any throwable from the bridge call is caught and
    // printed, so callers never see it.
    fun updateBindRedDot(showRedDot: Boolean) {
        try {
            if (isAdded) {
                dWebView.callHandler(JSApi.onInfoBindStateChanged.name, arrayOf(showRedDot))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    // Null until onViewCreated builds it from screen and bar sizes, so keyboard changes before
    // then are ignored.
    private var keyBoardEvent: KeyBoardEvent? = null
    fun onSoftKeyboardChanged(isOpened: Boolean, softInputHeight: Int) {
        keyBoardEvent?.apply {
            // Example: with the event's appScreenHeight at 2000 px and an 800 px keyboard,
            // contentHeight becomes 1200. When the keyboard closes, a softInputHeight of 0 gives
            // the full height.
            val contentHeight = appScreenHeight - softInputHeight
            this.softInputHeight = softInputHeight
            this.contentHeight = contentHeight
            LogUtil.d(
                TAG, """
                    onSoftKeyboardChanged【${if (isOpened) "opened" else "closed"}】: -----------------------------
                    ${this.toJson()}
                    """
            )
            // The event is changed in place and serialised again each time, so the page gets the
            // latest heights as one JSON string.
            dWebView.callHandler(JSApi.onKeyBoardChanged.name, arrayOf(toJson()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        screenWidthDp = resources.configuration.screenWidthDp
        LogUtil.d("PreloadWebView", "SmartMeetingActivity onCreate---------$screenWidthDp")
        StatusBarHelper.translucent(requireActivity(), Color.parseColor("#FFFFFF"))
        StatusBarHelper.setStatusBarLightMode(requireActivity())
        AppStateCallback.registerListener(this)
        // Gives the shared nativeApi a handler bound to this activity's drawerLayout and leftMenu.
        // onDestroy clears it because nativeApi lives in the companion.
        nativeApi.setBridgeHandler(
            SmartBridgeHandler(
                requireActivity(),
                requireActivity().findViewById(R.id.drawerLayout),
                requireActivity().findViewById(R.id.leftMenu)))

        val navigationBarHeightRoom: Int =
            KeyboardHelper.getNavigationBarHeightRoom(requireActivity())
        val statusBarHeight: Int = KeyboardHelper.getStatusBarHeight(requireActivity())
        val screenWidth: Int = ScreenUtils.getScreenWidth()
        val screenHeight: Int = ScreenUtils.getScreenHeight()
        keyBoardEvent =
            KeyBoardEvent(screenWidth, screenHeight, navigationBarHeightRoom, statusBarHeight)
        WebView(requireActivity())
        // Sends an initial closed-keyboard state so the page knows the full content height before
        // any keyboard appears.
        onSoftKeyboardChanged(false, 0)
        AppService.addListener(this)
        // On a reload request, the preload is reloaded with the supplied value and firstLoad is
        // forced true, so onLoginSuccess is sent again once the new load completes.
        dWebView.setOnReloadListener {
            PreloadManager.INSTANCE.reload(requireActivity(), it)
            initAfterLoadComplete(true)
        }
    }

    override fun onDocInfoUpdated(info: String) {
        Log.d(TAG, "onDocInfoUpdated: $info")
        dWebView.callHandler(JSApi.onEditMeetingDocs.name, arrayOf(info))
    }

    // The whole AppConfig is serialised with Gson and passed to the page as one JSON string.
    override fun changed(appConfig: AppConfig) {
        LogUtil.d(TAG, "appConfig changed: -----------------------------\n${Gson().toJson(appConfig)}")
        dWebView.callHandler(JSApi.onAppConfigChanged.name, arrayOf(Gson().toJson(appConfig)))
    }

    override fun getLayoutId(): Int {
        return R.layout.web_fragment_web
    }

    override fun hideLoading() {
        // Dismisses the dialog only when it is showing, and does so on the UI thread, so this can
        // be called from any thread.
        requireActivity().runOnUiThread { if (loadingDialog.isShow) loadingDialog.dismiss() }
    }

    override fun initData() {
        super.initData()
        requireActivity().apply {
            // isRegistered is set just before registering for connectivity broadcasts, which drive
            // netChangedReceiver.
            netChangedReceiver.isRegistered = true
            registerReceiver(netChangedReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        ProviderManager.appProvider.run {
            refreshData()
            showLoginDialog(requireActivity())
            UserManager.registerAccountUpdateListener(this@MeetingFragment)
            addAccountListener(this@MeetingFragment)
            addStateListener(this@MeetingFragment)
        }
        ImSdk.addSessionListener(this)
        ImSdk.addAppCallback(AppId.AppMeeting, netStatusListener)
        ProviderManager.confChatProvider.registerListener(this)
        ProviderManager.appProvider.checkPermission { }
        // The value returned by getSessionId2 is parsed as Account JSON into the account field.
        setAccountOnUi(ProviderManager.appProvider.getSessionId2())
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        super.initView()
        // Remote debugging of web contents follows the persisted switchWebviewDebugMode flag,
        // which defaults to off.
        WebView.setWebContentsDebuggingEnabled(PersistUtil.getInstance().
            getBoolean("switchWebviewDebugMode", false))
        (cacheWebView as View).parent?.run {
            (this as ViewGroup).removeAllViews()
        }
        // Index 0 places the web view beneath any other children of frameLayout, and it fills the
        // layout in both directions.
        requireView().findViewById<FrameLayout>(R.id.frameLayout)
            .addView(cacheWebView as View, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // post defers the first load check to the UI message queue, after initView has returned.
        requireView().findViewById<FrameLayout>(R.id.frameLayout).post {
            initAfterLoadComplete()
        }
    }

    override fun onAccountListChanged(accountListJson: String) {
        // Ignored when the fragment is not added. Otherwise the JSON is forwarded unchanged on the
        // UI thread.
        if (isAdded) {
            activity?.runOnUiThread {
                LogUtil.d(TAG, "fun：onAccountListChanged = $accountListJson")
                dWebView.callHandler(JSApi.onAccountListChanged.name, arrayOf(accountListJson))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The web view receives the result before the base class does.
        cacheWebView.onActivityForResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBack() {
        LogUtil.d(TAG, "--- fun：onBackReceiver, param:  ---")
        dWebView.callHandler(JSApi.onBackReceiver.name, arrayOf())
    }

    override fun onBackPressed(intercept: (Boolean) -> Unit) {
        // The page decides whether back is intercepted, and its boolean reaches intercept through
        // BackPressCallback.
        dWebView.callHandler(JSApi.onBackPressed.name, BackPressCallback(intercept))
    }

    override fun onCSMessage(source: Int, status: Int, hasNew: Boolean) {
        LogUtil.d(TAG, "--- fun：onCSReceiver, param: source=$source, status=$status, hasNew=$hasNew ---")
        // Arguments reach the page in the order hasNew, source, status, which differs from this
        // method's parameter order.
        dWebView.callHandler(JSApi.onCSReceiver.name, arrayOf(hasNew, source, status))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Only width changes are reported, so a change in height alone sends nothing. Example: 360
        // dp wide at density 3 becomes w = 1080 px.
        if (newConfig.screenWidthDp != this.screenWidthDp) {
            val oldScreenWidthDp = this.screenWidthDp
            this.screenWidthDp = newConfig.screenWidthDp

            val screen = JSONObject().apply {
                put("w", SizeUtils.dp2px(newConfig.screenWidthDp.toFloat()))
                put("h", SizeUtils.dp2px(newConfig.screenHeightDp.toFloat()))
            }.toString()

            LogUtil.d(
                TAG,
                "====> onConfigurationChanged: oldScreenWidthDp = $oldScreenWidthDp, newScreenWidthDp = ${newConfig.screenWidthDp}, screen: $screen"
            )
            dWebView.callHandler(JSApi.onScreenChanged.name, arrayOf(screen))
        }
    }

    // Removes each listener registered in initData and onViewCreated, and clears the shared
    // nativeApi handler so it no longer uses this fragment's activity views.
    override fun onDestroy() {
        if (netChangedReceiver.isRegistered) {
            requireActivity().unregisterReceiver(netChangedReceiver)
        }
        nativeApi.clearBridgeHandler()
        ProviderManager.appProvider.run {
            showNotice(requireActivity())
            clearCache()
            removeAccountListener(this@MeetingFragment)
            UserManager.unregisterAccountUpdateListener(this@MeetingFragment)
            removeStateListener(this@MeetingFragment)
        }
        ProviderManager.confChatProvider.unregisterListener(this)
        ImSdk.removeSessionListener(this)
        ImSdk.removeAppCallback(AppId.AppMeeting, netStatusListener)
        AppStateCallback.unRegisterListener(this)
        AppService.removeListener(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFront() {
        LogUtil.d(TAG, "--- fun：onFrontReceiver, param:  ---")

        // Re-runs the load check without changing firstLoad, so a pending needReload or an unsent
        // first login is delivered, then tells the page it is in front.
        initAfterLoadComplete()
        dWebView.callHandler(JSApi.onFrontReceiver.name, arrayOf())
    }

    override fun onLogout() {
        requireActivity().runOnUiThread { dWebView.callHandler(JSApi.onLogout.name, arrayOf()) }
    }

    override fun onReceive(message: String) {
        // Uses the underlying web view directly, and each incoming message string is passed to
        // onUCaseReceiver unchanged.
        cacheWebView.webView.callHandler(JSApi.onUCaseReceiver.name, arrayOf(message))
    }

    override fun onResume() {
        super.onResume()
        LogUtil.d(TAG, "onResume: -----------------------------")
        // Resumes the web view and its timers, then pushes the current account data every time the
        // fragment resumes.
        dWebView.onResume()
        dWebView.resumeTimers()
        dWebView.callHandler(JSApi.onAccountInfoChanged.name, NativeAccountData.getAccountData())
    }

    override fun onUnreadCountChanged(unReadCount: Int) {
        LogUtil.d(TAG, "--- fun：onUnreadCountChanged, param: unRead=$unReadCount---")
        requireActivity().runOnUiThread {
            // Example: 5 unread messages become {"unreadCount":5}, sent as a string.
            val updateUnreadCountBean = JSONObject().apply { put("unreadCount", unReadCount) }
            dWebView.callHandler(JSApi.updateMessageUnreadCount.name, arrayOf(updateUnreadCountBean.toString()))
        }
    }

    override fun onUserChanged(account: String) {
        // An expired session is answered with OnNativeReLogin, and the flag is cleared so the next
        // change takes the normal path. Otherwise the page gets the new account info and the bind
        // red dot is recomputed from the parsed account.
        if (isAdded) {
            activity?.runOnUiThread {
                with(nativeApi) {
                    if (isSessionExpired()) {
                        LogUtil.d(TAG, "--- fun：OnNativeReLogin ---")
                        dWebView.callHandler(JSApi.OnNativeReLogin.name, NativeAccountData.getAccountData())
                        setSessionExpired(false)
                    } else {
                        LogUtil.d(TAG, "--- fun：onAccountInfoChanged ---")
                        dWebView.callHandler(JSApi.onAccountInfoChanged.name, NativeAccountData.getAccountData())
                        val updatedAccount = ProviderManager.jsonProvider.parseObject<Account?>(account, Account::class.java)

                        updateBindRedDot(Account.needShowUnBind(updatedAccount))
                    }
                }
            }
            // setAccountOnUi posts its own UI-thread work, so it is called outside the block
            // above.
            setAccountOnUi(account)
        }
    }

    override fun settingUpdated() {
        LogUtil.d(TAG, "onRefreshSetting: -----------------------------")
        dWebView.callHandler(JSApi.onRefreshSetting.name, arrayOf())
    }

    override fun showLoading() {
        requireActivity().runOnUiThread { GNetPopup.Builder(requireActivity()).hasShadowBg(false).asCustom(loadingDialog).show() }
    }

    private fun setAccountOnUi(accountJson: String) {
        requireActivity().runOnUiThread {
            // The account field is written only on the UI thread.
            account = ProviderManager.jsonProvider.parseObject<Account?>(accountJson, Account::class.java)
        }
    }

    // Kept in a field so that the same instance is passed to both addAppCallback and
    // removeAppCallback.
    private val netStatusListener = NetStatusListener {
        onNetStatusChanged(it)
    }
    // Sends the status name, such as Connected, to the same handler that initAfterLoadComplete
    // uses for its delayed check.
    private fun onNetStatusChanged(status: NetStatus) {
        tryLaunch({
            LogUtil.i(
                TAG,
                "netStatusListener -> ucasStatus = $status, networkAvailable: ${
                    NetworkUtil.isNetworkAvailable(
                        Utils.getApp()
                    )
                }"
            )
            dWebView.callHandler(JSApi.onUCaseStatusReceiver.name, arrayOf(status.name))
        })
    }

}
