/*
 * Hosts the meeting web page inside a drawer layout with a native side menu, and passes native
 * events into the page. The companion preloads the page at application start. The activity takes
 * that web view from PreloadManager, adds it to the drawer, and waits in initAfterLoadComplete
 * until preloading has finished before sending login and channel-state handlers. Listeners for
 * account, logout, settings, Ucas messages and network status, app configuration and app state are
 * added in onCreate and initData and removed in onDestroy. Each of them forwards its event through
 * webView.callHandler under a JSApi name, while side menu clicks open native screens through
 * ProviderManager.
 */
package com.sellelor.smart_meeting

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.sellelor.account.AccountBroadcast
import com.sellelor.account.UserManager
import com.sellelor.account.api.OnTaskFinishListener
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.base.lifecycle.AppStateCallback
import com.sellelor.common.base.lifecycle.IAppStateListener
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.baselib.util.NetworkUtil
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.common.LoadingDialog
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.common.utils.helper.runOnPermissions
import com.sellelor.common.widget.view.CircleImageView
import com.sellelor.dsbridge.OnReturnValue
import com.sellelor.dsbridge.PreloadManager
import com.sellelor.dsbridge.webview.CacheWebView
import com.sellelor.dsbridge.webview.DWebView
import com.sellelor.frame.view.widget.XImageView
import com.sellelor.frame.view.widget.XTextView
import com.sellelor.imlib.mgr.listener.NetStatus
import com.sellelor.imlib.mgr.listener.NetStatusListener
import com.sellelor.imlib.msg.MessageListener
import com.sellelor.imlib.thrift.AppId
import com.sellelor.loginsdk.AppLoginHelper
import com.sellelor.router.ProviderManager
import com.sellelor.router.app.api.AppConfig
import com.sellelor.router.app.api.AppService
import com.sellelor.smart_meeting.api.JSApi
import com.sellelor.smart_meeting.api.NativeApi
import com.sellelor.smart_meeting.api.bridge.ActivityBridge
import com.sellelor.smart_meeting.bean.Account
import com.sellelor.smart_meeting.bean.KeyBoardEvent
import com.sellelor.smart_meeting.util.AvatarLoader
import com.sellelor.smart_meeting.view.XScrollView
import com.sellelor.ucas.UcasManager
import com.google.gson.Gson
import com.cydelix.barrage.util.KeyboardHelper
import com.cydelix.common.permission.PermissionManager
import com.cydelix.sdk.TangInterface

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * One instance implements every listener interface, so the same object is passed to each provider.
 * Each listener added in onCreate and initData is removed again in onDestroy.
 */
class SmartMeetingActivity : BaseMvmActivity(), View.OnClickListener, IAppStateListener,
    com.sellelor.router.app.listener.AccountInfoListener, MessageListener, com.sellelor.router.app.listener.LogoutListener,
    AppService.OnAppConfigListener, com.sellelor.router.confchat.ConfChatListener {

    companion object {
        const val TAG = "SmartMeetingActivity"
        /**
         * Page loaded by preload and reload2, and the starting value of currentUrl, so cacheWeb
         * asks PreloadManager for this same page.
         */
        private var indexUrl = "file:///android_asset/app/index.html"
        /**
         * When true, the next initAfterLoadComplete sends onLoginSuccess to the page; that method
         * clears it on every run that gets past the preload wait.
         */
        var reLoginPending = false
        /**
         * Held in the companion and created lazily, so preload's init hook and every activity's
         * attachBridge, detachBridge and re-login checks act on one shared object.
         */
        private val nativeApi: NativeApi by lazy { NativeApi() }
        /**
         * Storage read and write permissions, requested once at the end of onCreate.
         */
        private val storagePermissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        /**
         * Meant for application start: preloads indexUrl through PreloadManager, passes
         * nativeApi.init as the setup hook and registers an AppStateCallback for activity
         * lifecycle callbacks.
         */
        fun preload(context: Application, onLoadListener: PreloadManager.OnLoadListener) {
            LogUtil.i(TAG, "preload =======================")
            PreloadManager.INSTANCE.preload(context, indexUrl, { nativeApi.init(it) }, onLoadListener)
            context.registerActivityLifecycleCallbacks(AppStateCallback())
        }

        /**
         * Reloads the preloaded indexUrl page through PreloadManager without needing an activity.
         */
        fun reload2(context: Application) {
            PreloadManager.INSTANCE.reload(context, indexUrl)
        }
    }

    @BindViewModel
    lateinit var dbViewModel: DBViewModel

    /**
     * Created on first use with the value of currentUrl at that moment, which is indexUrl unless
     * loadUrl ran earlier.
     */
    private val cacheWeb by lazy { PreloadManager.INSTANCE.getWebView(this, currentUrl) }
    /**
     * Inner web view of cacheWeb; file access and password saving are switched off the first time
     * it is used.
     */
    private val webView by lazy {
        cacheWeb.webView.apply {
            settings.allowFileAccess = false
            settings.savePassword = false
        }
    }
    private val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * Written only by loadUrl and read only when cacheWeb is first created.
     */
    private var currentUrl = indexUrl

    /**
     * Polls every 50 ms by launching itself again until PreloadManager reports the preload
     * complete. It then sends onLoginSuccess if one is due. If the channel is not already at state
     * 2, it waits 10 s and reports the channel state. It is run after the drawer is laid out in
     * initView and again on every onFront. Example: if the state reads 1 after the wait, the page
     * gets onUCaseStatusReceiver with "Connecting".
     */
    private fun initAfterLoadComplete() {
        launch {
            if (!PreloadManager.INSTANCE.preLoadComplete) {
                delay(50)
                initAfterLoadComplete()
                return@launch
            }
            LogUtil.d(TAG, "reload: -----------------------------")

            // needsLoginNotify starts true, so the first completed run always sends
            // onLoginSuccess; later runs send it only when reLoginPending is set.
            if (reLoginPending || needsLoginNotify) {
                webView.callHandler(JSApi.onLoginSuccess.name, arrayOf<Any>())
                needsLoginNotify = false
            }
            reLoginPending = false

            // State 2 maps to Connected and is only logged, with nothing sent to the page. Any
            // other state is read again after 10 s and then forwarded.
            when (UcasManager.getChannelState()) {
                2 -> LogUtil.d(
                    TAG,
                    "--- connectState: ${NetStatus.Connected.name} ---"
                )
                else -> {
                    delay(10000);
                    // States 0, 1 and 2 map to NotConnected, Connecting and Connected by name; any
                    // other value sends nothing to the page.
                    when (val channelState = UcasManager.getChannelState()) {
                        0 -> {
                            val status = NetStatus.NotConnected
                            LogUtil.d(TAG, "--- connectState: $channelState ${status.name} ---")
                            webView.callHandler(JSApi.onUCaseStatusReceiver.name, arrayOf(status.name))
                        }
                        1 -> {
                            val status = NetStatus.Connecting
                            LogUtil.d(TAG, "--- connectState: $channelState ${status.name} ---")
                            webView.callHandler(JSApi.onUCaseStatusReceiver.name, arrayOf(status.name))
                        }
                        2 -> {
                            val status = NetStatus.Connected
                            LogUtil.d(TAG, "--- connectState: $channelState ${status.name} ---")
                            webView.callHandler(JSApi.onUCaseStatusReceiver.name, arrayOf(status.name))
                        }
                    }
                }
            }
        }
    }

    /**
     * Last parsed account, written only by updateUserInfo on the UI thread.
     */
    private var account: Account? = null
    /**
     * Built in onCreate after super.onCreate; updateKeyboardEvent reads it, so it must not run
     * before that.
     */
    private lateinit var keyBoardEvent: KeyBoardEvent
    /**
     * Whether a forced-update dialog may be shown. onStart resets it from the intent extra and may
     * clear it after checkForceUpdate.
     */
    private var showForceDialog = true
    /**
     * Lets checkLinkJoinLogout skip the first onResume after creation.
     */
    private var firstResume = true

    private val netChangedReceiver = NetChangedReceiver()
    /**
     * Registered with UcasManager for AppId.AppMeeting. Each status is passed by name to
     * onUCaseStatusReceiver from a new MainScope coroutine, which runs on the main dispatcher.
     */
    private val netStatusListener = NetStatusListener { ucasStatus ->
        LogUtil.i(
            TAG, "netStatusListener -> " +
                    "ucasStatus = $ucasStatus, networkAvailable: ${NetworkUtil.isNetworkAvailable(this)}",
        )

        MainScope().launch { webView.callHandler(JSApi.onUCaseStatusReceiver.name, arrayOf(ucasStatus.name)) }
    }
    /**
     * Local broadcast receiver for "BROADCAST_REFRESH_SETTING_UI", registered in initData and
     * unregistered in onDestroy; it only rebuilds the menu state.
     */
    private val settingRefreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshMenuLayout()
        }
    }
    /**
     * Cleared after initAfterLoadComplete first sends onLoginSuccess and never set again here.
     */
    private var needsLoginNotify = true

    /**
     * Posts to the left menu's queue before looking up views. The projection row shows only on
     * Lollipop or later when the projection switch is "1". While a conference exists, castScreen
     * is hidden and castScreen_disable is shown, and the reverse otherwise.
     */
    private fun refreshMenuLayout() {
        findViewById<XScrollView>(R.id.leftMenu).post {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && ProviderManager.appProvider.getProjectionSwitch() == "1") {
                findViewById<RelativeLayout>(R.id.rl_projection).visibility = View.VISIBLE
            } else {
                findViewById<RelativeLayout>(R.id.rl_projection).visibility = View.GONE
            }

            if (TangInterface.isConferenceCreated) {
                findViewById<TextView>(R.id.castScreen).visibility = View.GONE
                findViewById<TextView>(R.id.castScreen_disable).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.castScreen).visibility = View.VISIBLE
                findViewById<TextView>(R.id.castScreen_disable).visibility = View.GONE
            }
        }
    }

    override fun getLayoutId() = R.layout.web_activity_smart_meeting

    /**
     * Registers the connectivity receiver and the provider, Ucas and notify listeners, starts the
     * Ucas connection and fills the menu header from the stored account info.
     */
    override fun initData() {
        super.initData()

        netChangedReceiver.isRegistered = true
        registerReceiver(netChangedReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // Version badge starts from hasNewVersion; the version callback below may change it once
        // loadVersionInfo reports.
        findViewById<XImageView>(R.id.versionView).visibility = if (ProviderManager.appProvider.hasNewVersion()) View.VISIBLE else View.GONE
        ProviderManager.appProvider.loadVersionInfo()
        ProviderManager.appProvider.addAccountInfoListener(this)
        // Badge follows isUrgent. The update dialog opens only when the update is urgent and
        // forced, and showForceDialog still allows it.
        ProviderManager.appProvider.setVersionCallback { isUrgent, needForce ->
            findViewById<XImageView>(R.id.versionView).visibility = if (isUrgent) View.VISIBLE else View.GONE
            if (showForceDialog && isUrgent && needForce) {
                ProviderManager.appProvider.showUpdateDialog(this)
            }
        }
        ProviderManager.appProvider.addLogoutListener(this)
        ProviderManager.appProvider.addSettingListener(this)
        UcasManager.addMessageListener(this)
        UcasManager.addNetStatusListener(AppId.AppMeeting, netStatusListener)
        ProviderManager.notify.addListener(this)
        // Empty lambda: the result of the connect call is not used here.
        ProviderManager.appProvider.connectUcas {  }
        updateUserInfo(ProviderManager.appProvider.getAccountInfo())

        // Receives "BROADCAST_REFRESH_SETTING_UI" through LocalBroadcastManager, so only
        // broadcasts sent inside the app reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(settingRefreshReceiver, IntentFilter("BROADCAST_REFRESH_SETTING_UI"))
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        super.initView()

        DWebView.setWebContentsDebuggingEnabled(false)

        // A null config or enableFeedback other than true hides the feedback entry.
        findViewById<XTextView>(R.id.feedback).visibility =
                if (AppService.getConfig()?.enableFeedback == true) View.VISIBLE else View.GONE

        UserManager.getConfig()?.let {
            // Meeting info is hidden when remoteVideoConferenceRoom is 1, identify is 0 or the
            // user is personal. With no config, its visibility is left as it is.
            if (it.userproperty?.remoteVideoConferenceRoom == 1 || it.userproperty?.identify == 0 || UserManager.isPersonalUser()) {
                findViewById<XTextView>(R.id.meetingInfo).visibility = View.GONE
            } else {
                findViewById<XTextView>(R.id.meetingInfo).visibility = View.VISIBLE
            }
        }

        // Index 0 puts the web view first, under the drawer's menu; -1, -1 are MATCH_PARENT for
        // width and height.
        findViewById<DrawerLayout>(R.id.drawerLayout).addView(cacheWeb as View, 0, ViewGroup.LayoutParams(-1, -1))
        // Posted so initAfterLoadComplete starts only once the drawer has been laid out with the
        // web view in it.
        findViewById<DrawerLayout>(R.id.drawerLayout).post {
            LogUtil.d("JSAPI", "--- fun：onLoginSuccess, param:  ---")
            initAfterLoadComplete()
        }
        // Sets the menu width to 82% of the screen after layout, e.g. a 1080 px wide screen gives
        // (1080 * 0.82).toInt() = 885 px.
        findViewById<XScrollView>(R.id.leftMenu).post {
            val leftMenu = findViewById<XScrollView>(R.id.leftMenu)
            leftMenu.layoutParams = leftMenu.layoutParams.apply {
                width = (ScreenUtils.getScreenWidth() * 0.82f).toInt()
            }
        }

        val avatar = findViewById<CircleImageView>(R.id.avatar)
        val userName = findViewById<TextView>(R.id.userName)
        val vip = findViewById<ImageView>(R.id.vip)
        val document = findViewById<TextView>(R.id.document)
        val castScreen = findViewById<TextView>(R.id.castScreen)
        val contacts = findViewById<TextView>(R.id.contacts)
        val meetingInfo = findViewById<XTextView>(R.id.meetingInfo)
        val settings = findViewById<XTextView>(R.id.settings)
        val number = findViewById<XTextView>(R.id.number)
        val feedback = findViewById<XTextView>(R.id.feedback)
        val about = findViewById<XTextView>(R.id.about)
        avatar.setOnClickListener(this)
        userName.setOnClickListener(this)
        vip.setOnClickListener(this)
        document.setOnClickListener(this)
        castScreen.setOnClickListener(this)
        contacts.setOnClickListener(this)
        meetingInfo.setOnClickListener(this)
        settings.setOnClickListener(this)
        number.setOnClickListener(this)
        feedback.setOnClickListener(this)
        about.setOnClickListener(this)

        // Switches the page between the bundled app, a bundled demo page and a remote HTTP
        // address; each choice goes through loadUrl.
        findViewById<RadioGroup>(R.id.modeGroup).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio1 -> {
                    loadUrl("file:///android_asset/app/index.html")
                }
                R.id.radio2 -> {
                    loadUrl("file:///android_asset/demo/demo.html")
                }
                R.id.radio3 -> {
                    loadUrl("http://192.168.40.165:9000/")
                }
            }
        }

        refreshMenuLayout()
    }

    /**
     * Stores the new address in currentUrl as well, but cacheWeb already exists by the time this
     * runs, so only the web view's own load changes the page.
     */
    private fun loadUrl(url: String) {
        LogUtils.i("loadUrl:", url)
        currentUrl = url
        webView.loadUrl(currentUrl)
    }

    /**
     * An open drawer is closed first. Otherwise the page is asked, and a true reply sends the task
     * to the back instead of finishing the activity.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(findViewById<XScrollView>(R.id.leftMenu))) {
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(findViewById<XScrollView>(R.id.leftMenu))
        } else {
            webView.callHandler(JSApi.onBackPressed.name, object : OnReturnValue<Boolean> {

                override fun onValue(canGoBack: Boolean) {
                    LogUtils.i(JSApi.onBackPressed.name, canGoBack)
                    if (canGoBack) moveTaskToBack(false)
                }
            })
        }
    }

    /**
     * Each start re-reads enableShowForceDialog, defaulting to true. If checkForceUpdate then
     * reports true, a true flag turns false, and a false flag stays false.
     */
    override fun onStart() {
        super.onStart()
        showForceDialog = intent.getBooleanExtra("enableShowForceDialog", true)
        ProviderManager.appProvider.checkForceUpdate(this) {
            if (showForceDialog) showForceDialog = !it
            LogUtil.d(TAG, "enableShowForceDialog: $showForceDialog")
        }
        ProviderManager.notify.refresh()
    }

    /**
     * On any resume after the first, a session joined by link token is logged out unless a
     * conference is both created and being entered. Loading stays shown until the logout ends, and
     * both success and failure broadcast the logout.
     */
    private fun checkLinkJoinLogout() {
        AppLoginHelper.run {
            if (isLinkJoinByToken && !firstResume) {
                if (!TangInterface.isConferenceCreated || !TangInterface.isEntering) {
                    LogUtil.i(TAG, "onResume: 退会后自动执行退出登录")
                    isLinkJoinByToken = false
                    showLoading()
                    UserManager.logout(object : OnTaskFinishListener {
                        override fun onSuccess() {
                            onLogoutFinished()
                        }

                        override fun onFailure(code: Int) {
                            onLogoutFinished()
                        }

                        private fun onLogoutFinished() {
                            hideLoading()
                            AccountBroadcast.logout()
                        }
                    })
                }
            }
            // Cleared on every call, so only the very first onResume skips the check.
            firstResume = false
        }
    }

    /**
     * Restores the white translucent status bar and menu state, and resumes the web view and its
     * timers on every resume.
     */
    override fun onResume() {
        super.onResume()
        LogUtil.d(TAG, "onResume: -----------------------------")
        StatusBarHelper.translucent(this, Color.parseColor("#FFFFFF"))
        StatusBarHelper.setStatusBarLightMode(this)
        refreshMenuLayout()
        webView.onResume()
        webView.resumeTimers()
        checkLinkJoinLogout()
    }

    /**
     * Closes the drawer 100 ms after pausing, so it is shut when the user comes back.
     */
    override fun onPause() {
        super.onPause()
        findViewById<DrawerLayout>(R.id.drawerLayout).postDelayed({
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(findViewById<XScrollView>(R.id.leftMenu))
        }, 100)
    }

    /**
     * Compares the clicked view with fresh lookups of each menu item. Cast screen starts only when
     * the float permission is granted; otherwise it requests that permission.
     */
    override fun onClick(v: View) {
        when (v) {
            findViewById<CircleImageView>(R.id.avatar), findViewById<TextView>(R.id.userName) -> ProviderManager.appProvider.openUserInfo(this);
            findViewById<ImageView>(R.id.vip) -> ProviderManager.appProvider.openVip(this);
            findViewById<TextView>(R.id.document) -> ProviderManager.appProvider.openDocument(this);
            findViewById<TextView>(R.id.castScreen) -> {
                if (PermissionManager.checkFloatPermission(this)) {
                    ProviderManager.confChatProvider.startCastScreen(this)
                } else {
                    PermissionManager.requestFloatPermission(this)
                }
            }
            findViewById<TextView>(R.id.contacts) -> ProviderManager.appProvider.openContacts(this)
            findViewById<XTextView>(R.id.meetingInfo) -> ProviderManager.appProvider.openMeetingInfo(this)
            findViewById<XTextView>(R.id.settings) -> ProviderManager.appProvider.openSettings(this);
            findViewById<XTextView>(R.id.number) -> ProviderManager.appProvider.openNumber(this);
            findViewById<XTextView>(R.id.feedback) -> ProviderManager.clearTop.openFeedback(this)
            findViewById<XTextView>(R.id.about) -> ProviderManager.appProvider.openAbout(this);
        }
    }

    /**
     * Setting listener callback; tells the page to refresh its settings, with no arguments.
     */
    override fun settingUpdated() {
        LogUtil.d(TAG, "onRefreshSetting: -----------------------------")
        webView.callHandler(JSApi.onRefreshSetting.name, arrayOf<Any>())
    }

    /**
     * If nativeApi has a re-login flagged, the page gets OnNativeReLogin once and the flag is
     * cleared; otherwise it gets onAccountInfoChanged. In both cases the menu header is updated
     * from the same JSON.
     */
    override fun onAccountInfoChanged(account: String) {
        runOnUiThread {
            if (nativeApi.isReLogin()) {
                LogUtil.d("JSAPI", "--- fun：OnNativeReLogin ---")
                webView.callHandler(JSApi.OnNativeReLogin.name, arrayOf(account))
                nativeApi.setReLogin(false)
            } else {
                LogUtil.d("JSAPI", "--- fun：onAccountInfoChanged ---")
                webView.callHandler(JSApi.onAccountInfoChanged.name, arrayOf(account))
            }
        }
        updateUserInfo(account)
    }

    /**
     * Parses the account JSON through the JSON provider on the UI thread. A missing profile gives
     * an empty name and passes nulls to AvatarLoader.
     */
    private fun updateUserInfo(account: String) {
        runOnUiThread {
            this.account = ProviderManager.jsonProvider.parseObject(account, Account::class.java)
            findViewById<TextView>(R.id.userName).text = this.account?.profile?.display_name ?: "";
            AvatarLoader.load(findViewById<CircleImageView>(R.id.avatar), this, this.account?.profile?.display_name, this.account?.profile?.avatar)
        }
    }

    /**
     * Content height is the stored screen height minus the keyboard height, e.g. 2340 - 900 =
     * 1440. A closed keyboard passes 0, so the content height equals the screen height. The
     * updated event goes to the page as JSON.
     */
    private fun updateKeyboardEvent(isOpen: Boolean, keyboardHeight: Int) {
        val contentHeight = keyBoardEvent.appScreenHeight - keyboardHeight
        keyBoardEvent.softInputHeight = keyboardHeight
        keyBoardEvent.contentHeight = contentHeight
        LogUtil.d(
            TAG, """
                    onSoftKeyboardChanged【${if (isOpen) "opened" else "closed"}】: -----------------------------
                    ${keyBoardEvent.toJson()}
                    """
        )
        webView.callHandler(JSApi.onKeyBoardChanged.name, arrayOf(keyBoardEvent.toJson()))
    }

    /**
     * Sends a JSON string such as {"unreadCount":3} to updateMessageUnreadCount on the UI thread.
     */
    override fun unReadCount(unreadNum: Int) {
        LogUtil.d(
            "JSAPI", "--- fun：onUnreadCountChanged, param: unRead=" + unreadNum +
                    "---"
        )
        runOnUiThread {
            webView.callHandler(JSApi.updateMessageUnreadCount.name, arrayOf(JSONObject().apply {
                put("unreadCount", unreadNum)
            }.toString()))
        }
    }

    /**
     * Serialises the config with Gson twice, once for the log and once for the page.
     */
    override fun changed(appConfig: AppConfig) {
        LogUtil.d(TAG, "appConfig changed: -----------------------------\n${Gson().toJson(appConfig)}")
        webView.callHandler(JSApi.onAppConfigChanged.name, arrayOf(Gson().toJson(appConfig)))
    }

    /**
     * The page receives hasNew, source, status in that order, unlike the parameter order here.
     */
    override fun onCSStatusChanged(source: Int, status: Int, hasNew: Boolean) {
        LogUtil.d("JSAPI", "--- fun：onCSReceiver, param: source=$source, status=$status, hasNew=$hasNew ---")
        webView.callHandler(JSApi.onCSReceiver.name, arrayOf<Any>(hasNew, source, status))
    }

    /**
     * Passes the raw message string to onUCaseReceiver through the inner web view, cast to
     * CacheWebView.
     */
    override fun onMessageReceived(message: String) {
        val uCasePort: CacheWebView = cacheWeb.webView as CacheWebView
        uCasePort.callHandler(JSApi.onUCaseReceiver.name, arrayOf(message))
    }

    /**
     * The cached web view handles the result before the base class does.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        cacheWeb.onActivityForResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A new intent to the running activity always sends onLoginSuccess right away, without waiting
     * for preload.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtil.d(TAG, "onNewIntent: -----------------------------")
        LogUtil.d("JSAPI", "--- fun：onLoginSuccess, param:  ---")
        webView.callHandler(JSApi.onLoginSuccess.name, arrayOf<Any>())
    }

    /**
     * Runs the page call on the UI thread.
     */
    override fun onLogout() {
        runOnUiThread { webView.callHandler(JSApi.onLogout.name, arrayOf<Any>()) }
    }

    /**
     * App-state callback; tells the page through onBackReceiver.
     */
    override fun onBack() {
        LogUtil.d("JSAPI", "--- fun：onBackReceiver, param:  ---")
        webView.callHandler(JSApi.onBackReceiver.name, arrayOf<Any>())
    }

    /**
     * Returning to the foreground reruns initAfterLoadComplete, so login and channel state are
     * sent again, then sends onFrontReceiver.
     */
    override fun onFront() {
        LogUtil.d("JSAPI", "--- fun：onFrontReceiver, param:  ---")
        initAfterLoadComplete()
        webView.callHandler(JSApi.onFrontReceiver.name, arrayOf<Any>())
    }

    /**
     * Registers for app state and attaches an ActivityBridge to the shared nativeApi before
     * super.onCreate; both are undone in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtil.d("PreloadWebView", "SmartMeetingActivity onCreate---------")
        AppStateCallback.registerListener(this)
        nativeApi.attachBridge(ActivityBridge(this))
        super.onCreate(savedInstanceState)

        // Screen size, navigation bar and status bar heights are taken once here; later keyboard
        // updates change only the keyboard and content heights.
        keyBoardEvent = KeyBoardEvent(
            ScreenUtils.getScreenWidth(),
            ScreenUtils.getScreenHeight(),
            KeyboardHelper.getNavigationBarHeightRoom(this),
            KeyboardHelper.getStatusBarHeight()
        )
        WebView(this)

        // A closed keyboard sends height 0 and clears focus inside the drawer; an open one sends
        // the measured height.
        KeyboardHelper(findViewById<DrawerLayout>(R.id.drawerLayout)).addSoftKeyboardStateListener(object : KeyboardHelper.SoftKeyboardStateListener {
            override fun onSoftKeyboardClosed() {
                updateKeyboardEvent(false, 0)
                findViewById<DrawerLayout>(R.id.drawerLayout).clearFocus()
            }

            override fun onSoftKeyboardOpened(keyboardHeight: Int) {
                updateKeyboardEvent(true, keyboardHeight)
            }
        })
        // Sends an initial closed state, so the page starts with the full screen height as content
        // height.
        updateKeyboardEvent(false, 0)
        AppService.addListener(this)

        // Requests the storage permissions; DefaultPermissionCallback does nothing when all are
        // granted.
        runOnPermissions(storagePermissions, object : DefaultPermissionCallback() {})
    }

    /**
     * Undoes the registrations from onCreate and initData. The connectivity receiver is
     * unregistered only when its flag is set. cacheWeb is taken out of the drawer before
     * super.onDestroy.
     */
    override fun onDestroy() {
        if (netChangedReceiver.isRegistered) {
            unregisterReceiver(netChangedReceiver)
        }
        nativeApi.detachBridge()
        ProviderManager.appProvider.removeAccountInfoListener(this)
        ProviderManager.appProvider.clearVersionCallback()
        ProviderManager.appProvider.removeLogoutListener(this)
        ProviderManager.appProvider.removeSettingListener(this)
        ProviderManager.notify.removeListener(this)
        UcasManager.removeMessageListener(this)
        UcasManager.removeNetStatusListener(AppId.AppMeeting, netStatusListener)
        findViewById<DrawerLayout>(R.id.drawerLayout).removeView(cacheWeb as View)
        AppStateCallback.unRegisterListener(this)
        AppService.removeListener(this)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(settingRefreshReceiver)
        super.onDestroy()
    }

    /**
     * Shows the lazily created loadingDialog without a shadow on the UI thread; hideLoading
     * dismisses it only while it is showing.
     */
    override fun showLoading() {
        runOnUiThread { GNetPopup.Builder(this).hasShadowBg(false).asCustom(loadingDialog).show() }
    }

    override fun hideLoading() {
        runOnUiThread {
            if (loadingDialog.isShow) {
                loadingDialog.dismiss()
            }
        }
    }
}
