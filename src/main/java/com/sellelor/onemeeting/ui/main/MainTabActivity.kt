/*
 * Hosts the main screen: bottom tabs run by TabDelegate, plus a left drawer whose entries, badges,
 * avatars and VIP widgets are shown or hidden from AppFeatureManager templates, AppService
 * settings and the current account config. The lifecycle drives the flow: initData and initView
 * build the drawer and tabs, initListener subscribes to account, IM, missed-call and broadcast
 * sources and fetches market info, and onResume refreshes drawer items and may log out a
 * token-joined user. Events from the SDKs and broadcasts end up in TabDelegate counters or drawer
 * views. enableShowForceUpgradeDialog and startJoin carry state between lifecycle calls.
 */
package com.sellelor.onemeeting.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.chatlist.ChatListFragment
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView
import com.sellelor.account.UserManager
import com.sellelor.account.listener.AccountUpdateListener
import com.sellelor.account.listener.ResultListener
import com.sellelor.account.wrapper.UserMarketInfo
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.base.lifecycle.AppStateCallback
import com.sellelor.common.base.lifecycle.IAppStateListener
import com.sellelor.common.baselib.util.BroadcastUtil
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.common.LoadingDialog
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.common.widget.GnetToast
import com.sellelor.common.widget.view.CircleImageView
import com.sellelor.confchat.activity.search.IMSearchActivity
import com.sellelor.contact.ContactManager
import com.sellelor.document.DocManager
import com.sellelor.document.ui.DocTabFragment
import com.sellelor.dsbridge.webview.DWebView
import com.sellelor.loginsdk.AppLoginHelper
import com.sellelor.loginsdk.ui.login.LoginViewModel
import com.sellelor.market.StatisticsManager
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.SDKProxyManager
import com.sellelor.onemeeting.dialog.PromotionDialog
import com.sellelor.onemeeting.dialog.SwitchAccountDialog
import com.sellelor.onemeeting.proxy.phone.IPhoneProxy
import com.sellelor.onemeeting.startup.StartupLogin
import com.sellelor.onemeeting.ui.main.custom.CustomViewModel
import com.sellelor.onemeeting.ui.main.custom.CustomWebFragment
import com.sellelor.onemeeting.ui.main.delegate.MarketDelegate
import com.sellelor.onemeeting.ui.main.delegate.TabDelegate
import com.sellelor.onemeeting.utils.bind
import com.sellelor.router.ProviderManager
import com.sellelor.router.app.api.AppService
import com.sellelor.router.app.vo.MarketInfo
import com.sellelor.settings.AppFeatureManager
import com.sellelor.settings.SettingsApi
import com.sellelor.settings.bean.base.SetType
import com.sellelor.smart_meeting.MeetingFragment
import com.sellelor.smart_meeting.bean.Account
import com.sellelor.ui.doc.ConfDocListFragment
import com.sellelor.ui.doc.ConfDocSearchActivity
import com.cydelix.barrage.util.KeyboardHelper
import com.cydelix.data.ExtraInfoResp
import com.cydelix.sdk.TangInterface
import com.cydelix.service.ConfigService
import io.reactivex.android.schedulers.AndroidSchedulers
import event.AppEventListener
import im.IMManager
import im.sdk.ImSdk
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess
import kotlin.text.Charsets
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster
import im.listener.DataListener
import org.json.JSONObject
import androidx.core.content.ContextCompat as PermissionHelper
import app.common.AppPreferences
import listener.AppStateListener

/**
 * Implements several listener interfaces so SDK, account and app-state callbacks arrive directly
 * here. The registrations made in initData, initView, initListener and the phone-login branch of
 * receiver are removed in onDestroy.
 */
class MainTabActivity : BaseMvmActivity(), IAppStateListener, View.OnClickListener, AccountUpdateListener, AppEventListener, DataListener, AppStateListener, IPhoneProxy.MissedCallCountListener {

    override fun getLayoutId(): Int = R.layout.activity_main_new

    internal val TAG = "MainTabActivity"

    /**
     * Profile parsed from the session JSON by showAccount on each account change. It stays null
     * until the first posted parse has run.
     */
    var account: Account? = null
    /**
     * One dialog instance is reused by showLoading and hideLoading, which check isShow so repeated
     * calls neither stack popups nor dismiss twice.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Supplies the account-type label in showAccount and opens the VIP page from the drawer.
     */
    internal val markertDelegate by lazy { MarketDelegate(this) }
    /**
     * Owns the tab fragments, badges, toolbar and selection state; most events in this class end
     * in one of its update calls.
     */
    private val tabDelegate by lazy { TabDelegate(this) }

    /**
     * Emits pairs whose first and second values initListener passes to
     * tabDelegate.updateCustomTabBadge.
     */
    private val customViewModel by lazy { ViewModelProvider(this).get(CustomViewModel::class.java) }
    private val loginViewModel by lazy { ViewModelProviders.of(this).get(LoginViewModel::class.java) }


    /**
     * showAccount and the userInfoLayout click call this fragment directly, so through the lazy
     * delegate either can be the first access that creates it.
     */
    val meetingFragment by lazy { MeetingFragment() }
    /**
     * Created on first access, with a MainTabChatListCallback bound both to this activity and to
     * the new fragment.
     */
    val chatFragment by lazy {
        ChatListFragment().apply {
            setCallback(MainTabChatListCallback(this@MainTabActivity, this))
        }
    }
    val docFragment by lazy { ConfDocListFragment() }
    val documentFragment by lazy { DocTabFragment() }

    override fun initBefore() {
        AppFeatureManager.initTemplate(UserManager.account.userId)//根据每个用户id展示相应配置的项
    }

    /**
     * Decides whether checkUpdate's callback may show the forced-upgrade dialog. onStart reloads
     * it from the launching intent, and checkAutoJoin can switch it off.
     */
    private var enableShowForceUpgradeDialog = true
    /**
     * True only until the first logoutIfNeed call, so the resume that follows creation never
     * triggers the token-join logout.
     */
    private var startJoin = true
    /**
     * Sets up the account display and the drawer entries that depend on templates and server
     * config. The update check is asynchronous, so versionView is set once right away from
     * isNeedUpdate and again when checkUpdate reports back.
     */
    override fun initData() {
        Account.initUnBindState()
        showAccount(ProviderManager.appProvider.getSessionId2())
        UserManager.registerAccountUpdateListener(this)
        findViewById<Group>(R.id.group_about).visibility = if (AppFeatureManager.isAboutEnabled()) View.VISIBLE else View.GONE
        // The callback reads enableShowForceUpgradeDialog when it fires, not when it is
        // registered, so a later onStart or checkAutoJoin result can still suppress the dialog.
        ProviderManager.appProvider.checkUpdate { hasNewVersion, forceUpgrade ->
            findViewById<ImageView>(R.id.versionView).visibility = if (hasNewVersion) {
                // The update dot follows the About group: with About hidden, the dot stays GONE
                // even when a new version exists.
                if (findViewById<Group>(R.id.group_about).visibility == View.VISIBLE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            }
            if (enableShowForceUpgradeDialog && hasNewVersion && forceUpgrade) {
                ProviderManager.appProvider.showUpdateDialog(this)
            }
        }
        findViewById<ImageView>(R.id.versionView).visibility = if (ProviderManager.appProvider.isNeedUpdate()) {
            if (findViewById<Group>(R.id.group_about).visibility == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            View.GONE
        }
        // Feedback needs both the template switch and a server feedback.enable of true. A missing
        // settings chain compares null with true, which hides the entry.
        findViewById<TextView>(R.id.feedback).visibility = if (AppFeatureManager.isFeedbackEnabled()) {
            if (AppService.getAppSettings()?.config?.feedback?.enable == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            View.GONE
        }
        if (!AppFeatureManager.isPersonalMeetingVisible()) {
            findViewById<TextView>(R.id.meetingInfo).visibility = View.GONE
        } else {
            // When accountConfig is null, none of the branches below run and meetingInfo keeps the
            // visibility it has in the layout.
            val accountConfig = UserManager.account.config
            if (accountConfig != null) {
                // Order of checks: remoteVideoConferenceRoom == 1 hides the entry first; otherwise
                // identify == 0 or a personal user hides it. Only accounts that pass both checks
                // see it.
                if (accountConfig.userproperty?.remoteVideoConferenceRoom == 1) {
                    findViewById<TextView>(R.id.meetingInfo).visibility = View.GONE
                } else if (accountConfig.userproperty?.identify == 0 || UserManager.account.isPersonalUser()) {
                    findViewById<TextView>(R.id.meetingInfo).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.meetingInfo).visibility = View.VISIBLE
                }
            }
        }
        // Sends the statistics events queued by StatisticsManager once the main screen data is set
        // up.
        StatisticsManager.reportCachedEvents()
    }

    /**
     * Subscribes to app state, missed calls, market info, broadcasts and IM status. The matching
     * removals are in onDestroy. The LiveData observer is bound to this activity's lifecycle
     * instead.
     */
    override fun initListener() {
        ProviderManager.appProvider.addStateListener(this)
        ProviderManager.confChatProvider.addMissedCallListener(this)
        ProviderManager.confChatProvider.addMissedCallListener(this)
        // When market info arrives, it first drives the promotion popup. The same fields are then
        // copied into UserManager's UserMarketInfo and into TangInterface, so both read identical
        // URLs and texts.
        ProviderManager.appProvider.getMarketInfo(UserManager.account.userId) { marketInfo ->
            showPromotionDialog(marketInfo.isPromotion, marketInfo)
            //更新运营信息
            UserManager.account.userMarketInfo = (UserMarketInfo(
                    marketInfo.isPromotion,
                    marketInfo.version,
                    marketInfo.tipCount,
                    marketInfo.mktAfterMeetingUrl,
                    marketInfo.mktBeforeMeetingUrl,
                    marketInfo.mktHomePageUrl,
                    marketInfo.mktFinishMeetingUrl,
                    marketInfo.meetAiSummaryActionUrl,
                    marketInfo.mktBuyUrl,
                    UserMarketInfo.MktList(marketInfo.mktList?.invoiceUrl),
                    marketInfo.bought,
                    marketInfo.needBuyTitle,
                    marketInfo.needBuyContent,
                    marketInfo.needUpgradeTitle,
                    marketInfo.needUpgradeContent,
                    marketInfo.mktType,
                    UserMarketInfo.MktGuest(marketInfo.mktGuest?.mktHomePageUrl, marketInfo.mktGuest?.mktFinishMeetingUrl, marketInfo.mktGuest?.mktBuyUrl)
            ))
            // copywriting and copywritingGuest are built from the same four title and content
            // strings; only mktGuest carries guest-specific URLs.
            TangInterface.setUserMarketInfo(ExtraInfoResp.MktInfoBean(
                    mktBuyUrl = marketInfo.mktBuyUrl,
                    mktList = ExtraInfoResp.MktListBean(
                            copywriting = ExtraInfoResp.CopyWriting(ExtraInfoResp.CopyWritingCn(marketInfo.needBuyTitle, marketInfo.needBuyContent, marketInfo.needUpgradeTitle, marketInfo.needUpgradeContent)),
                            copywritingGuest = ExtraInfoResp.CopyWriting(ExtraInfoResp.CopyWritingCn(marketInfo.needBuyTitle, marketInfo.needBuyContent, marketInfo.needUpgradeTitle, marketInfo.needUpgradeContent))
                    ),
                    bought = marketInfo.bought,
                    mktType = marketInfo.mktType,
                    mktGuest = ExtraInfoResp.MktInfoBean.MktGuest(marketInfo.mktGuest?.mktHomePageUrl, marketInfo.mktGuest?.mktFinishMeetingUrl, marketInfo.mktGuest?.mktBuyUrl)
            ))
        }
        // Registered with LocalBroadcastManager, so only senders inside this process reach
        // settingRefreshReceiver.
        LocalBroadcaster.getInstance(this).registerReceiver(settingRefreshReceiver, IntentFilter("BROADCAST_REFRESH_SETTING_UI"))
        // Registered through BroadcastUtil; receiver holds the branch for each handled action.
        BroadcastUtil.registerReceiver(receiver, IntentFilter().apply {
            addAction("gnet_man_tab_broadcast_phone_login_success")
            addAction("gnet_man_tab_broadcast_phone_login_fail")
            addAction("gnet_man_tab_broadcast_show_tab")
            addAction("gnet_man_tab_broadcast_hide_tab")
            addAction("GNET_MAIN_TAB_BROADCAST_SHOW_KEY_TAB")
            addAction("conf_doc_action_unread_update")
        })
        ImSdk.addStatusListener(this)
         //自定义图标显示监听
        customViewModel.customTabBadgeChangedLiveData.observe(this) {
            tabDelegate.updateCustomTabBadge(it.first, it.second)//自定义 tab 角标的控制
        }
    }

    /**
     * Builds the drawer and tabs in this order: a hidden multi-click gesture, drawer sizing,
     * keyboard and tab-switch listeners, then tabDelegate.initTab, the overflow list and click
     * wiring. The position listener is attached before initTab, so any selection initTab makes
     * already reaches onTabSelected.
     */
    @SuppressLint("CheckResult")
    override fun initView() {
        //监听连续点击次数
        val leftContentClicks = RxView.clicks(findViewById<ConstraintLayout>(R.id.leftContent)).share()
        // share() lets one click stream feed both the buffer and its debounce boundary. Clicks are
        // collected until 500 ms pass with no click, then the batch size is emitted. Five taps,
        // each under 500 ms apart, give 5 and toggle WebView debugging; four or six taps give 4 or
        // 6 and do nothing.
        leftContentClicks
                .observeOn(AndroidSchedulers.mainThread())
                .buffer(leftContentClicks.debounce(500L, TimeUnit.MILLISECONDS))
                .map { it.size }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    LogUtil.d(TAG, "连续点击" + it + "次")
                    if (it != null && it == 5) {
                        findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(findViewById<ScrollView>(R.id.leftMenu))
                        // The current DWebView.isDebug value decides whether debugging is closed
                        // or opened, so each five-click batch flips it.
                        if (DWebView.isDebug) {
                            DWebView.closeDebug(this)
                            GnetToast.show(this, "WebView stop debuging !!!")
                        } else {
                            DWebView.openDebug(this)
                            GnetToast.show(this, "WebView is debuging !!!")
                        }
                    }
                }
        // Only state changes are handled: the drawer width is recomputed each time the drawer
        // starts moving or settles, so it follows the current screen size.
        findViewById<DrawerLayout>(R.id.drawerLayout).addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
                updateDrawerSize()
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerOpened(drawerView: View) {
            }
        })
        // Online service needs the template flag, a server kefu.enable of true and the is_zh
        // boolean resource being true. Any false or missing value hides it.
        findViewById<TextView>(R.id.kefu).visibility = if (AppFeatureManager.isOnlineServiceEnabled() &&
                AppService.getAppSettings()?.config?.kefu?.enable == true &&
                resources.getBoolean(R.bool.is_zh)) View.VISIBLE else View.GONE
        val number = findViewById<TextView>(R.id.number)
        // The access number shows only when the template allows it, the server accessNumber is
        // enabled and the user property showAccessNumber equals 1.
        number.visibility = if (AppFeatureManager.isAccessNumberEnabled()) {
            if (AppService.getAppSettings()?.config?.accessNumber?.enable == true && UserManager.account.config?.userproperty?.showAccessNumber == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            View.GONE
        }
        findViewById<ConstraintLayout>(R.id.userInfoLayout).visibility = if (AppFeatureManager.isAccountInfoVisible()) View.VISIBLE else View.GONE
        AppStateCallback.registerListener(this)
         //添加键盘变换监听
        KeyboardHelper(findViewById<DrawerLayout>(R.id.drawerLayout)).addSoftKeyboardStateListener(object : KeyboardHelper.SoftKeyboardStateListener {
            // The keyboard height always goes to the fragment at tab index 0 if it is a
            // MeetingFragment, whatever tab is current. It goes to the current tab only when that
            // tab is a CustomWebFragment.
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                (tabDelegate.getFragment(0) as? MeetingFragment)?.onSoftKeyboardChanged(true, keyboardHeightInPx)
                (tabDelegate.getCurrentFragment() as? CustomWebFragment)?.updateKeyboardEvent(keyboardHeightInPx)
            }

            override fun onSoftKeyboardClosed() {
                (tabDelegate.getFragment(0) as? MeetingFragment)?.onSoftKeyboardChanged(false, 0)
                (tabDelegate.getCurrentFragment() as? CustomWebFragment)?.updateKeyboardEvent(0)
                findViewById<DrawerLayout>(R.id.drawerLayout).clearFocus()//键盘退后去掉焦点
            }
        })
         //切换TAB的listener
        tabDelegate.fragmentUtils.addPositionChangeListener(object : FragmentUtils.OnTabSelectedListener {
            // On each tab change, in order: soft input mode, call invitation, toolbar, selection
            // state, then a server settings reload that updates enablePhone asynchronously.
            override fun onTabSelected(position: Int) {
                LogUtil.d(TAG, "position ====> $position")
                // Tab 0 resizes the window for the keyboard, while all other tabs pan. This
                // matches the mode set at the end of initView.
                if (position == 0) {
                    this@MainTabActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                } else {
                    this@MainTabActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                }
                //当切换到拨打来电页面的时候 才进行邀请界面的appear
                if (SDKProxyManager.phoneProxy?.isHostedIn(tabDelegate.getFragment(position)) == true) {
                    SDKProxyManager.phoneProxy?.showCallInvitation()
                }
                tabDelegate.updateToolBar(position)
                tabDelegate.updateTabSelectState(position)

                // Runs on every tab switch. enablePhone becomes true only when the phone setting
                // value is the string "1", and false for any other value or a missing config.
                SettingsApi.loadSettingFromServer { _, config, _, _ ->
                    tabDelegate.enablePhone = (config?.phoneset?.phone?.v == "1")
                }
            }
        })
        // Builds the tabs after the position listener above is registered.
        tabDelegate.initTab()
        initCustomList()
        // Sets the first width; it is recomputed later on drawer state changes and configuration
        // changes.
        updateDrawerSize()
        // Every view listed here routes to onClick, which tells them apart by comparing against
        // findViewById results.
        registerViewClickEvent(findViewById<CircleImageView>(R.id.barAvatar), findViewById<ImageView>(R.id.barRightBtn),
                findViewById<ConstraintLayout>(R.id.userInfoLayout), findViewById<ImageView>(R.id.vipCenter),
                findViewById<TextView>(R.id.castScreen), findViewById<TextView>(R.id.contacts),
                findViewById<TextView>(R.id.kefu), findViewById<TextView>(R.id.meetingInfo),
                findViewById<TextView>(R.id.settings), findViewById<TextView>(R.id.number),
                findViewById<TextView>(R.id.feedback), findViewById<TextView>(R.id.about))

        // Same mode that onTabSelected uses for position 0.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * Request code matched in onRequestPermissionsResult; it is used only for the notification
     * permission request in onStart.
     */
    val POST_NOTIFICATIONS_REQUEST_CODE = 101
    /**
     * Runs on every start, so reading the intent extra, the auto-join check, the chat login and
     * the permission check all repeat each time the activity becomes visible.
     */
    override fun onStart() {
        super.onStart()
        // Defaults to true, so an intent without enableShowForceDialog allows the forced-upgrade
        // dialog.
        enableShowForceUpgradeDialog = intent.getBooleanExtra("enableShowForceDialog", true)

        // A true auto-join result switches the dialog flag off. Once false, it stays false for
        // this start, because the callback never sets it back to true.
        ProviderManager.appProvider.checkAutoJoin(this) {
            if (enableShowForceUpgradeDialog) {
                enableShowForceUpgradeDialog = !it
            }
            LogUtil.d(TAG, "enableShowForceDialog: $enableShowForceUpgradeDialog")
        }
        ProviderManager.confChatProvider.startLogin()

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); older versions
        // skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionHelper.checkSelfPermission(this,
                        Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), POST_NOTIFICATIONS_REQUEST_CODE)
        }
    }

    /**
     * Logs the new configuration, recomputes the drawer width for the new screen size and
     * re-initialises the bottom navigation bar.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtil.d(TAG, "newConfig: $newConfig")
        LogUtil.d(TAG, "newConfig: screenWidthDp = ${newConfig.screenWidthDp}, screenHeightDp = ${newConfig.screenHeightDp}")
        LogUtil.d(TAG, "newConfig: uiMode = ${newConfig.uiMode}")
        LogUtil.d(TAG, "newConfig: densityDpi = ${newConfig.densityDpi}")
        LogUtil.d(TAG, "newConfig: orientation = ${newConfig.orientation}")
        LogUtil.d(TAG, "newConfig: screenLayout = ${newConfig.screenLayout}")
        updateDrawerSize()
        findViewById<BottomNavigationBar>(R.id.navigationBar).initialise()
    }

    /**
     * The result is only logged; a denial is not retried here. grantResults can be empty when the
     * request is interrupted, which is why isNotEmpty is checked before index 0.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == POST_NOTIFICATIONS_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LogUtil.d(TAG, "permission.POST_NOTIFICATIONS: GRANTED")
            } else {
                LogUtil.d(TAG, "permission.POST_NOTIFICATIONS: DENIED")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for request code 100 restores the bottom bar that hideTabBar hides, whatever
        // the resultCode.
        if (requestCode == 100) {
            showTabBar()
        }
    }

    /**
     * Only a MeetingFragment on the current tab receives the new intent; other tabs drop it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val currentFragment = tabDelegate.getCurrentFragment()
        if (currentFragment is MeetingFragment) {
            currentFragment.onNewIntent(intent)
        }
    }

    /**
     * Each resume reapplies the status bar style and refreshes drawer entries that may have
     * changed elsewhere. It then calls logoutIfNeed, which startJoin turns off for the first
     * resume.
     */
    override fun onResume() {
        super.onResume()
        StatusBarHelper.translucent(this, resources.getColor(R.color.transparent))
        StatusBarHelper.setStatusBarLightMode(this)
        initProjectionUI()
        initSwitchAccountUI()
        initSettingUI()
        logoutIfNeed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // super writes into a fresh Bundle that is thrown away, so outState gets none of the state
        // super would save and a recreated activity has nothing from super to restore.
        super.onSaveInstanceState(Bundle())
        LogUtil.d(TAG, "onSaveInstanceState: Bundle.clear")
    }

    override fun onPause() {
        super.onPause()
        // The drawer is closed 100 ms after pausing rather than at once, so it is shut when the
        // user comes back.
        findViewById<DrawerLayout>(R.id.drawerLayout).postDelayed({
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(findViewById<ScrollView>(R.id.leftMenu))
        }, 100)
    }

    /**
     * Reports the tab unread count to IMManager when the app goes to the background; onFront sends
     * the matching wakeup.
     */
    override fun onBack() {
        IMManager.sendSleep(tabDelegate.mUnReadCount)
    }

    override fun onFront() {
        IMManager.sendWakeup()
        // A connect state of 0 triggers an ImSdk restart. The settings reload that follows only
        // logs the phone value.
        if (ImSdk.getConnectState() == 0) {
            LogUtil.d(TAG, "当前Ucas未连接状态，发起重新启动UCas")
            ImSdk.restart()
        }
        SettingsApi.loadSettingFromServer { _, config, _, _ ->
            LogUtil.d(TAG, "切换前台查询设置项，phone = ${config?.phoneset?.phone?.v}")
        }
    }

    /**
     * Back presses are fully delegated and super.onBackPressed is not called, so whether the
     * activity finishes is up to TabDelegate.
     */
    override fun onBackPressed() {
        tabDelegate.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters what initData, initView and initListener set up, plus the phone proxy
        // listener that receiver adds after a phone login success.
        AppStateCallback.unRegisterListener(this)
        UserManager.unregisterAccountUpdateListener(this)
        ProviderManager.appProvider.removeStateListener(this)
        ProviderManager.confChatProvider.removeMissedCallListener(this)
        LocalBroadcaster.getInstance(this).unregisterReceiver(settingRefreshReceiver)
        BroadcastUtil.unregisterReceiver(receiver)
        SDKProxyManager.phoneProxy?.removeMissedCallListener(this)
        ImSdk.removeStatusListener(this)
        // All listeners and receivers are released before this check. When AppUtils.isAppForeground() returns false,
        // the whole process exits with status 0.
        if (!AppUtils.isAppForeground()) {
            LogUtil.i(TAG, "应用在后台，结束进程")
            //退出进程
            exitProcess(0)
        }
    }

    /**
     * A user change re-renders the account and releases the phone SDK if it is logged in.
     */
    override fun onUserChanged(account: String) {
        LogUtil.d(TAG, "onUserChanged")
        showAccount(account)
        if (SDKProxyManager.phoneProxy?.isLogined() == true) {
            SDKProxyManager.phoneProxy?.release()
        }
    }
    /**
     * initSwitchAccountUI reloads the list from UserManager.account rather than from the JSON
     * passed in.
     */
    override fun onAccountListChanged(accountListJson: String) {
        initSwitchAccountUI()
    }

    override fun onReceive(data: String?) {
        LogUtil.i(TAG, "data: $data")
    }

    /**
     * Posts to the UI thread so callers on any thread can use it. The isShow check keeps a second
     * call from stacking another popup over the same dialog.
     */
    override fun showLoading() {
        runOnUiThread {
            if (!loadingDialog.isShow) {
                GNetPopup.Builder(this)
                        .hasShadowBg(false)
                        .asCustom(loadingDialog)
                        .show()
            }
        }
    }

    override fun hideLoading() {
        runOnUiThread {
            if (loadingDialog.isShow) {
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * The invitation is shown only when there are missed calls and the current tab is hosted by
     * the phone proxy. The badge is updated in every case, including 0.
     */
    override fun onMissedCallCountChanged(unRead: Int) {
        LogUtil.d(TAG, "onMissedCallCountChanged, param: unRead=$unRead")
        if (unRead > 0 && SDKProxyManager.phoneProxy?.isHostedIn(tabDelegate.getCurrentFragment()) == true) {
            SDKProxyManager.phoneProxy?.showCallInvitation()
        }
        tabDelegate.updatePhoneCount(unRead)
    }

    /**
     * Passes the IM unread count to the chat tab badge through TabDelegate.
     */
    override fun onUnreadCountChanged(unRead: Int) {
        LogUtil.d(TAG, "onUnreadCountChanged, param: unRead=$unRead---")
        tabDelegate.updateChatCount(unRead)
    }

    /**
     * Forwards cancelled conference ids to DocManager.
     */
    override fun onConfCancel(eventId: Long) {
        LogUtil.d(TAG, "onConfCancel, param: eventId=$eventId")
        DocManager.notifyConfCancel(eventId)
    }

    /**
     * Only hasNew affects the drawer dot; source and status are just logged.
     */
    override fun onCSMessage(source: Int, status: Int, hasNew: Boolean) {
        LogUtil.d(TAG, "onCSMessage, param: source=$source, status=$status, hasNew=$hasNew")
        findViewById<ImageView>(R.id.kefuView).visibility = if (hasNew) View.VISIBLE else View.GONE
    }

    override fun onLogout() {
    }

    /**
     * Compares the clicked view with each registered view in turn, and the first match wins. What
     * barRightBtn does depends on which fragment the current tab holds.
     */
    override fun onClick(v: View) {
        if (v == findViewById<CircleImageView>(R.id.barAvatar)) {
            findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(findViewById<ScrollView>(R.id.leftMenu))
        } else if (v == findViewById<ImageView>(R.id.barRightBtn)) {
            // Checked in order: chat opens IM search, DocTabFragment opens its filter, a tab
            // hosted by the phone proxy opens the contacts menu, and ConfDocListFragment opens
            // document search. Any other tab does nothing.
            when {
                tabDelegate.getCurrentFragment() is ChatListFragment -> {
                    startActivity(Intent(this, IMSearchActivity::class.java))
                }
                tabDelegate.getCurrentFragment() is DocTabFragment -> {
                    (tabDelegate.getCurrentFragment() as DocTabFragment).showFilterPopup()
                }
                SDKProxyManager.phoneProxy?.isHostedIn(tabDelegate.getCurrentFragment()) == true -> {
                    ContactManager.openMenu(this)
                }
                tabDelegate.getCurrentFragment() is ConfDocListFragment -> {
                    ConfDocSearchActivity.start(this)
                }
            }
        } else if (v == findViewById<ConstraintLayout>(R.id.userInfoLayout)) {
            // Refreshes the meeting fragment's bind red dot from the last parsed account before
            // opening help.
            meetingFragment.updateBindRedDot(Account.needShowUnBind(account))
            ProviderManager.appProvider.openHelp(this)
        } else if (v == findViewById<ImageView>(R.id.vipCenter)) {
            markertDelegate.openVip()
        } else if (v == findViewById<TextView>(R.id.castScreen)) {
            ProviderManager.projectionProvider.initProjection(this)
        } else if (v == findViewById<TextView>(R.id.contacts)) {
            ContactManager.openMenu(this)
        } else if (v == findViewById<TextView>(R.id.kefu)) {
            ProviderManager.appProvider.openLogin(this)
        } else if (v == findViewById<TextView>(R.id.meetingInfo)) {
            ProviderManager.appProvider.openLanguage(this)
        } else if (v == findViewById<TextView>(R.id.settings)) {
            ProviderManager.appProvider.openFeedback(this)
        } else if (v == findViewById<TextView>(R.id.number)) {
            ProviderManager.appProvider.openSettings(this)
        } else if (v == findViewById<TextView>(R.id.feedback)) {
            ProviderManager.logProvider.startLogActivity(this)
        } else if (v == findViewById<TextView>(R.id.about)) {
            ProviderManager.appProvider.openSettingsPage(this)
        }
    }


    /**
     * The template config wins: when it is loaded with show == 0, the entry is hidden and the
     * conference check is skipped. Otherwise the entry is hidden only while a template-meeting
     * conference exists. Example: no template and no conference gives VISIBLE.
     */
    private fun initSettingUI() {
        if (AppFeatureManager.isTemplateLoaded()) {
            val local = AppFeatureManager.getSettingConfig()
            if (local != null && local.show == 0) {
                findViewById<TextView>(R.id.settings).visibility = View.GONE
                return
            }
        }
        if (TangInterface.isConferenceCreated() && ConfigService.isTemplateMeeting()) {
            findViewById<TextView>(R.id.settings).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.settings).visibility = View.VISIBLE
        }
    }

    /**
     * Lists the overflow tabs in the drawer; tapping one opens SubTabActivity with that Tab passed
     * as SUB_TAB.
     */
    private fun initCustomList() {
        val adapter = LeftMenuAdapter(this, AppFeatureManager.getOverflowTabs())
        findViewById<ListView>(R.id.customList).adapter = adapter
        findViewById<ListView>(R.id.customList).setOnItemClickListener { parent, view, position, id ->
            val tab = parent.getItemAtPosition(position) as AppFeatureManager.Tab
            val intent = Intent(this, SubTabActivity::class.java)
            intent.putExtra(SubTabActivity.SUB_TAB, tab)
            startActivity(intent)
        }
    }

    /**
     * Handles the BroadcastUtil actions registered in initListener; a null intent is ignored.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            when (intent.action) {
                "gnet_man_tab_broadcast_phone_login_success" -> {
                    // The phone proxy's missed-call listener is attached only after a successful
                    // phone login.
                    SDKProxyManager.phoneProxy?.addMissedCallListener(this@MainTabActivity)
                    SDKProxyManager.phoneProxy?.dismissCallInvitation()//登录成功
                }
                "gnet_man_tab_broadcast_phone_login_fail" -> {
                    GnetToast.show(this@MainTabActivity, getString(R.string.gnet_phone_tip_login_fail))
                }
                "GNET_MAIN_TAB_BROADCAST_SHOW_KEY_TAB" -> {
                    // The key is looked up in both tab lists. A top tab is shown through
                    // showTabByIndex, and an overflow tab with the same key also opens
                    // SubTabActivity. For a key found only among overflow tabs, indexOfFirst
                    // returns -1, and that value is still passed to showTabByIndex.
                    val tab = intent.extras?.getString("KEY_TAB")
                    if (tab != null) {
                        tabDelegate.showTabByIndex(AppFeatureManager.getTopTabs().indexOfFirst { it.key == tab })
                        val sub = AppFeatureManager.getOverflowTabs().firstOrNull { it.key == tab }
                        if (sub != null) {
                            val intent = Intent(this@MainTabActivity, SubTabActivity::class.java)
                            intent.putExtra(SubTabActivity.SUB_TAB, sub)
                            startActivity(intent)
                        }
                    }
                }
                "conf_doc_action_unread_update" -> {
                    // Missing extras and a missing key both yield 0, which is passed on as the
                    // document count.
                    val count = intent.extras?.getInt("conf_doc_extra_unread_count") ?: 0
                    tabDelegate.updateDocCount(count)
                }
            }
        }
    }

    private fun registerViewClickEvent(vararg v: View) {
        v.forEach {
            it.setOnClickListener(this)
        }
    }

    /**
     * Hides the bottom bar and, when the current tab is chat or conference documents, switches to
     * the meeting tab. showTabBar reverses only the visibility, and onActivityResult calls it for
     * request code 100.
     */
    fun hideTabBar() {
        val currentFragment = tabDelegate.getCurrentFragment()
        findViewById<RelativeLayout>(R.id.navigationBarLayout).visibility = View.GONE
        if (currentFragment is ChatListFragment || currentFragment is ConfDocListFragment) {
            tabDelegate.showMeetingTab()
        }
    }

    /**
     * 显示底部tabBar
     */
    fun showTabBar() {
        findViewById<RelativeLayout>(R.id.navigationBarLayout).visibility = View.VISIBLE
    }

    /**
     * Parses the session JSON and refreshes every account-dependent drawer and toolbar view. The
     * work runs through runOnUiThread so listener callbacks can call it, and the log records only
     * whether the JSON is empty.
     */
    private fun showAccount(account: String) {
        LogUtil.d(TAG, "account: ${account.isEmpty()}")
        runOnUiThread {
            this.account = ProviderManager.jsonProvider.parseObject<Account?>(account, Account::class.java)
            //未绑定个人信息时显示红点
            if (Account.needShowUnBind(this.account)) {
                findViewById<View>(R.id.menuDot).visibility = View.VISIBLE
                findViewById<View>(R.id.barDot).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.menuDot).visibility = View.GONE
                findViewById<View>(R.id.barDot).visibility = View.GONE
            }
            meetingFragment.updateBindRedDot(Account.needShowUnBind(this.account))

            findViewById<TextView>(R.id.vipContainer).apply {
                // The VIP label shows when the server vipUpgrade is enabled and either no template
                // is loaded or the template enables VIP.
                if (AppService.getAppSettings()?.config?.vipUpgrade?.enable == true && (!AppFeatureManager.isTemplateLoaded() || AppFeatureManager.isVipEnabled())) {
                    visibility = View.VISIBLE
                    text = markertDelegate.getAccountType(this@MainTabActivity)
                } else {
                    visibility = View.GONE
                }
            }

            // vipCenter and lineX are complements. With a template loaded and VIP disabled, both
            // are GONE. Otherwise vipCenter shows exactly when showBuyConferenceVip == 1 and
            // marketingClose is enabled, and lineX shows in every other case.
            findViewById<ImageView>(R.id.vipCenter).apply {
                visibility = if (AppFeatureManager.isTemplateLoaded() && !AppFeatureManager.isVipEnabled()) {
                    View.GONE
                } else {
                    if (UserManager.account.config?.external?.extend?.showBuyConferenceVip == 1 && AppService.getAppSettings()?.config?.marketingClose?.enable == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }

            findViewById<View>(R.id.lineX).apply {
                visibility = if (AppFeatureManager.isTemplateLoaded() && !AppFeatureManager.isVipEnabled()) {
                    View.GONE
                } else {
                    if (UserManager.account.config?.external?.extend?.showBuyConferenceVip == 1 && AppService.getAppSettings()?.config?.marketingClose?.enable == true) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }

            // Both avatars are bound with the display name and avatar. The trailing lambda opens
            // help for the drawer avatar and opens the drawer for the bar avatar.
            findViewById<CircleImageView>(R.id.avatar)?.bind(
                    this,
                    this.account?.profile?.display_name,
                    this.account?.profile?.avatar) {
                ProviderManager.appProvider.openHelp(this)
            }
            findViewById<CircleImageView>(R.id.barAvatar)?.bind(
                    this,
                    this.account?.profile?.display_name,
                    this.account?.profile?.avatar,
                    true) {
                findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(findViewById<ScrollView>(R.id.leftMenu))
            }
            findViewById<TextView>(R.id.userName).text = this.account?.profile?.display_name ?: ""
            if (AppFeatureManager.isContactsEnabled()) {
                UserManager.account.origin?.enableContacts()
            }
        }
    }

    /**
     * Stores the AI summary URL even when marketing is off, then shows the promotion at most
     * tipCount times per market version and user. Only an explicit false for marketing.enable
     * stops it; null settings fall through.
     */
    private fun showPromotionDialog(isPromotion: Boolean, mktInfo: MarketInfo) {
        val marketEnable = AppService.getAppSettings()?.config?.marketing?.enable
        PersistUtil.getInstance().putString("meetAiSummaryActionUrl", mktInfo.meetAiSummaryActionUrl)
        val mktHomePageUrl = mktInfo.mktHomePageUrl
        val version = mktInfo.version
        val tipCount = mktInfo.tipCount
        LogUtil.d(TAG, "getMarketInfo = $mktHomePageUrl;isPromotion==$isPromotion;marketEnable==$marketEnable")
        if (marketEnable == false) {
            return
        }
        if (isPromotion && mktHomePageUrl.isNotBlank()) {
            val preferences = AppPreferences
            val savedVersion = preferences.getString("marketPromotionVersion")
            val userId = UserManager.account.userId
            //每个版本、每个用户分别计数弹窗次数
            val countKey = "marketPromotionCount_" + version + "_" + userId
            // A version different from the stored one resets the counter under the current version
            // and user key. Example with tipCount = 2: the first two calls see count 0 and 1, show
            // the dialog and store 1 and 2; the third sees 2 < 2 fail and shows nothing.
            if (savedVersion != version) {
                preferences.setInt(countKey, 0)
                preferences.setString("marketPromotionVersion", version)
            }
            val count = preferences.getInt(countKey, 0)
            if (count < tipCount) {
                preferences.setInt(countKey, count + 1)
                // User fields are packed as JSON, encoded to Base64 without line breaks,
                // URL-encoded and appended as the etdata query parameter. The log lines record
                // only that the data was prepared and the length of the encoded value.
                val data = JSONObject()
                data.put("token", UserManager.umsToken?.token)
                data.put("userId", userId)
                data.put("mobile", UserManager.account.profile?.mobile)
                data.put("email", UserManager.account.profile?.email)
                data.put("marketType", 1)
                data.put("channel", "")
                data.put("channelId", "D")
                data.put("confId", "")
                data.put("hostUserId", "")
                data.put("clientType", 3)
                LogUtil.i(TAG, "mktHomePageUrl user data prepared")
                val encoded = Base64.encodeToString(data.toString().toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                LogUtil.d(TAG, "mktHomePageUrl user data Base64 length = ${encoded.length}")
                // The parameter is joined with '?', so mktHomePageUrl is expected to carry no
                // query string of its own.
                val url = "$mktHomePageUrl?etdata=${Uri.encode(encoded)}"
                LogUtil.i(TAG, "mktFinishMeetingUrl url = $mktHomePageUrl")
                PromotionDialog.show(this, url)
            }
        }
    }

    /**
     * Posted to the drawer's message queue. With fewer than two accounts, or a null list counted
     * as 0, the entry is hidden. A click closes the drawer and shows the chooser with the current
     * user id. On selection, loading is shown before SwitchAccountCallback handles the chosen
     * value.
     */
    private fun initSwitchAccountUI() {
        findViewById<ScrollView>(R.id.leftMenu)?.post {
            val accountList = UserManager.account.getAccountList()
            if (accountList?.size ?: 0 >= 2) {
                findViewById<TextView>(R.id.switchAccount).visibility = View.VISIBLE
                findViewById<TextView>(R.id.switchAccount).run {
                    setOnClickListener {
                        this@MainTabActivity.findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(this@MainTabActivity.findViewById<ScrollView>(R.id.leftMenu))
                        // accountList!! holds because this branch needs a size of at least 2. The
                        // list used is the one read when the UI was built, not at click time.
                        SwitchAccountDialog.show(this@MainTabActivity, accountList!!, UserManager.account.userId.toLong()) {
                            this@MainTabActivity.showLoading()
                            SwitchAccountCallback(this@MainTabActivity)(it)
                        }
                    }
                }
            } else {
                findViewById<TextView>(R.id.switchAccount).visibility = View.GONE
            }
        }
    }

    /**
     * Cast screen needs the toolkit template, getToken() equal to the string "1" and server
     * projection enabled. It stays visible but disabled while a conference exists.
     */
    private fun initProjectionUI() {
        findViewById<ScrollView>(R.id.leftMenu)?.post {
            val castScreen = findViewById<TextView>(R.id.castScreen)
            castScreen.visibility = if (AppFeatureManager.isToolkitEnabled() && ProviderManager.appProvider.getToken() == "1") {
                if (AppService.getAppSettings()?.config?.projection?.enable == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            }
            castScreen.isEnabled = !TangInterface.isConferenceCreated()
        }
    }

    /**
     * Posted so the layout params are read after the view is queued. Example: 1080x2340 gives a
     * ratio of 0.46 ≤ 0.75, so width = 1080 × 0.82 = 885.6 → 885. A landscape 2340x1080 gives 2.17
     * > 0.75, so width = 1170.
     */
    private fun updateDrawerSize() {
        findViewById<ScrollView>(R.id.leftMenu).post {
            val leftMenu = findViewById<ScrollView>(R.id.leftMenu)
            val layoutParams = leftMenu.layoutParams
            //宽屏时抽屉占一半屏宽，否则占82%
            layoutParams.width = (
                    if (ScreenUtils.getScreenWidth().toFloat() / ScreenUtils.getScreenHeight() > 0.75f) {
                        ScreenUtils.getScreenWidth().toFloat() * 0.5f
                    } else {
                        ScreenUtils.getScreenWidth().toFloat() * 0.82f
                    }).toInt()
            leftMenu.layoutParams = layoutParams
        }
    }

    /**
     * Logs out a user who joined through a token link once they are back on this screen. It is
     * skipped on the first call, then runs when the link flag is set and either no conference
     * exists or TangInterface.isEntering is false. The flag is cleared before logout so the next
     * resume does not repeat it.
     */
    private fun logoutIfNeed() {
        val auth = AppLoginHelper
        if (auth.isLinkJoinByToken() && !startJoin) {
        if (!TangInterface.isConferenceCreated() || !TangInterface.isEntering) {
            LogUtil.i(TAG, "onResume: 退会后自动执行退出登录")
            auth.setLinkJoinByToken(false)
            showLoading()
            UserManager.logout(object : ResultListener {
                override fun onSuccess() {
                    doLogout()
                }

                override fun onFailure(code: Int) {
                    doLogout()
                }

                // Both outcomes take this path, so a failed logout still hides the dialog and
                // sends the logout broadcast.
                fun doLogout() {
                    hideLoading()
                    UserManager.sendLogoutBroadcast()
                }
            })
        }
        }
        // Cleared after the check, so the skip applies only to the first call.
        startJoin = false
    }

    /**
     * Re-reads cached settings after a refresh broadcast. It rebuilds tabs only when no template
     * is loaded and applies the phone switch to both TabDelegate and the phone proxy. It then
     * copies the recording and contact permissions into the startup login info, pushes that to
     * SDKProxyManager and re-renders the account.
     */
    private val settingRefreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            initProjectionUI()
            if (!AppFeatureManager.isTemplateLoaded()) {
                tabDelegate.initTab()
            }
            val config = SettingsApi.getConfigDataByType(arrayOf(SetType.conferenceset.type, SetType.phoneset.type))
            tabDelegate.enablePhone = (config?.phoneset?.phone?.v == "1")
            SDKProxyManager.phoneProxy?.setEnabled(config?.phoneset?.phone?.v == "1")
            StartupLogin.getLoginInfo().apply {
                recPermission = (config?.phoneset?.rec_permission?.v == "1")
                // Contact permission values default to "0" when the config or the value is
                // missing; recPermission is true only for "1".
                pContacts = (config?.conferenceset?.pContacts?.v ?: "0")
                pContactsAU = (config?.conferenceset?.pContactsAU?.v ?: "0")
                pContactsAUF = (config?.conferenceset?.pContactsAUF?.v ?: "0")
            }.run { SDKProxyManager.updateLoginInfo(this) }
            showAccount(ProviderManager.appProvider.getSessionId2())
        }
    }

    /**
     * Status codes 510 and 511 trigger a server settings reload whose result is only logged; other
     * codes are ignored.
     */
    fun onCallStatusCode(code: Int) {
        if (code == 510 || code == 511) {
            SettingsApi.loadSettingFromServer { _, config, _, _ ->
                LogUtil.d(TAG, "PhoneSdk异常，phone = ${config?.phoneset?.phone?.v}")
            }
        }
    }

}
