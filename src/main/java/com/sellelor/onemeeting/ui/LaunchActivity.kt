/*
 * Routes each launch of the app to home, login or a meeting join, depending on how it was started.
 * Launch data can come from a view link's query string, a "launchParam" string extra, or plain
 * intent extras. parseLaunchParams copies that data into mutable fields, and later steps read
 * those fields instead of the intent. At the task root, and on every new intent, routing waits for
 * the privacy check and router initialization; when not the task root, initWidows routes at once.
 * routeGoNext first looks for a short-link path, and otherwise routePage chooses a target from
 * goto and pcode. Meeting joins fetch the server environment, may log in again with the link
 * token, then open LinkJoinActivity; other targets go through startup, which waits for preload.
 */
package com.sellelor.onemeeting.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import com.blankj.utilcode.util.ActivityUtils
import com.sellelor.account.UserManager
import com.sellelor.account.api.response.ServerInfo
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.baselib.ui.DialogHelper
import com.cydelix.sdk.linkjoin.BaseContextHolder
import com.sellelor.common.baselib.util.BroadcastUtil
import com.sellelor.common.baselib.util.LogUtil
import com.cydelix.sdk.linkjoin.bean.ResponseResult
import com.sellelor.common.domain.Domain
import com.sellelor.common.domain.DomainKey
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.dsbridge.PreloadManager
import com.cydelix.sdk.linkjoin.LinkCodeManager
import com.sellelor.loginsdk.AppLoginHelper
import com.sellelor.loginsdk.ui.login.LoginIndexActivity
import com.sellelor.loginsdk.util.Logger
import com.sellelor.onemeeting.MyApplication
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.startup.StartupARouter
import com.sellelor.onemeeting.utils.InjectorUtil
import com.sellelor.onemeeting.vo.ShortLinkReq
import com.sellelor.onemeeting.vo.ShortLinkResp
import com.sellelor.router.ProviderManager
import com.sellelor.router.meeting.MeetingInterface
import com.cydelix.TangSdkApp
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.PreferredVoiceType
import com.cydelix.sdk.TangInterface
import com.cydelix.service.dialog.QuitMeetingDialog
import com.cydelix.tangmeeting.util.SharedUtils
import com.cydelix.tangmeeting.util.StatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.panel.PrivacyDialogFactory
import skin.SkinManager
import app.common.AppPreferences
import app.common.toResponseResult
import app.startup.ServerUrlUpdater
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import kotlin.jvm.internal.Ref

/**
 * APP冷启动界面
 */
@SuppressLint("CustomSplashScreen")
class LaunchActivity : BaseMvmActivity() {
    /**
     * Assigned in onCreate before super.onCreate runs.
     */
    private lateinit var helper: SplashScreen

    /**
     * Set in initWidows; routePage, finish and onDestroy log the milliseconds elapsed since this
     * value.
     */
    private var startTime: Long = 0

    // link相关参数
    private var pcode = ""
    private var conferenceId = ""
    /**
     * Picks the branch in routePage; when it is empty and pcode is present, routePage sets it to
     * "joinConference".
     */
    private var gotoTarget = ""
    private var username = ""
    private var nickName = ""
    private var appKey = ""
    private var password = ""
    private var from = ""
    private var back = ""
    private var ucDomain = ""
    /**
     * Must parse as an Int for autoLogin to try a login. needsRelogin compares it as a string with
     * the logged-in user id.
     */
    private var wuid = ""
    private var token = ""
    private var iconUrl = ""
    private var otherParams = ""
    private var userId = ""
    private var pstnCallNumber = ""
    private var multipleCallList = ""
    private var displayName = ""
    private var email = ""
    /**
     * Holds the query or extra keys that are not in paramKeys. parseLaunchParams replaces it with
     * a new map on each parse, and it is passed on to MeetingReq and MeetingInterface.
     */
    private var extMap = HashMap<String, String>()
    private var joinFromUUID = ""
    private var linkJoinTime = ""
    private var joinFrom = ""
    private var joinId = ""
    /**
     * launchMeeting hides the preview only when this is exactly "0"; any other value, including
     * empty, shows it.
     */
    private var openPreview = ""
    /**
     * Handed out through getReceiver for registration and unregistered in onDestroy.
     */
    private val receiver: BroadcastReceiver = LogoutReceiver(this)
    /**
     * Each startup coroutine checks this first and does nothing when it is false.
     */
    private var startupPending = true

    override fun getLayoutId(): Int = R.layout.gnet_activity_launch

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate, as the splash screen library
        // requires.
        helper = installSplashScreen()
        // A mutable boolean box, so the pre-draw listener and awaitSplashDelay see the same flag
        // by reference.
        val splashInitComplete = Ref.BooleanRef()

        // Lets content draw behind the system bars; initWidows then makes the status bar
        // translucent for the root case.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)
        LogUtil.i(
            TAG,
            "onCreate: isTaskRoot = " + isTaskRoot + ", action = " + intent.action + ", categories = " + intent.categories
        )

        val contentView = findViewById<View>(android.R.id.content)
        // The listener gets the shared flag and this activity. Through the call methods below it
        // can show the privacy dialog and register the receiver.
        contentView.viewTreeObserver.addOnPreDrawListener(
            SplashPreDrawListener(
                splashInitComplete,
                contentView,
                this
            )
        )

        // Runs in the activity's coroutine scope, so onCreate returns without waiting for the
        // splash delay.
        launch {
            awaitSplashDelay(splashInitComplete)
        }

    }

    /**
     * setIntent must come first, because parseLaunchParams and hasLaunchParam read the activity's
     * intent rather than this parameter. The privacy gate then runs the whole routing again for
     * the new link.
     */
    override fun onNewIntent(intent: Intent) {
        LogUtil.i(TAG, "onNewIntent()" + this)
        super.onNewIntent(intent)
        setIntent(intent)
        showApprovePrivacyDialogIfNeeded()
    }

    /**
     * Runs from the base class, which is where startTime is recorded.
     */
    override fun initWidows() {
        super.initWidows()
        startTime = System.currentTimeMillis()
        LogUtil.i(TAG, "initWidows: $startTime")
        LogUtil.i(TAG, "isTaskRoot:[" + isTaskRoot + "]--->" + TAG + " taskid:" + getTaskId())
        // Not the task root means the app is already running underneath. The translucent theme
        // keeps this screen from covering it while routing happens.
        if (!isTaskRoot) {
            setTheme(R.style.ActivityTranslucent)
            val intent = intent
            val action = intent.action
            // A non-empty launchParam extra means data was handed over, so routing starts at once,
            // without the privacy gate.
            if (hasLaunchParam()) {
                routeGoNext(1)
                return
            }
            // A plain launcher tap on a running app just finishes, so the existing task comes back
            // to the front.
            if (intent.hasCategory("android.intent.category.LAUNCHER") && Intent.ACTION_MAIN == action) {
                LogUtil.i(TAG, "LaunchActivity CATEGORY_LAUNCHER ACTION_MAIN will finish")
                finish()
                return
            }
            routeGoNext(2)
        } else {
            StatusBarHelper.translucent(
                this,
                ResUtils.getColor(this, R.color.transparent)
            )
            StatusBarHelper.setStatusBarLightMode(this)
            // Root launches set the bars and skin here; routing is left to the privacy callback.
            applyNightMode()
        }
    }

    override fun initView() {
        super.initView()

        if (Intent.ACTION_MAIN == intent.action && isTaskRoot) {
        }
    }

    override fun initData() {
        super.initData()
    }

    // 闪屏结束: SplashPreDrawListener shows the privacy dialog and registers the logout receiver
    fun callShowPrivacyDialog() {
        // Only the task root is gated here, because initWidows has already routed non-root
        // launches.
        if (isTaskRoot) {
            showApprovePrivacyDialogIfNeeded()
        }
    }

    /**
     * Exposes the private receiver so the splash listener can register it.
     */
    fun getReceiver(): BroadcastReceiver = receiver

    /**
     * These bridges let helper classes built with this activity reach private steps. Each returns
     * what the wrapped method returns.
     */
    fun callAutoLogin() = autoLogin()

    fun callContinueLaunch(pos: Int) = routeGoNext(pos)

    fun callGoNext(pos: Int) = routePage(pos)

    suspend fun callRequestShortLink(ukey: String, reqType: String) = requestShortLink(ukey, reqType)

    /**
     * Runs in a new MainScope, not the activity's own scope, and moves the work to Dispatchers.IO.
     */
    fun launchShortLinkStart(linkUrl: String, linkCode: String) {
        MainScope().launch {
            withContext(Dispatchers.IO) {
                shortLinkStart(linkUrl, linkCode)
            }
        }
    }

    /**
     * Setters used by helper classes to store values that routePage and enterMeeting read later.
     */
    fun setPcode(value: String) { pcode = value }
    fun setUsername(value: String) { username = value }
    fun setUserId(value: String) { userId = value }
    fun getUserId2(): String = userId
    fun setFrom(value: String) { from = value }
    fun setGotoTarget(value: String) { gotoTarget = value }
    fun setConferenceId(value: String) { conferenceId = value }
    fun setDisplayName(value: String) { displayName = value }
    fun setEmail(value: String) { email = value }

    override fun onPause() {
        super.onPause()
        // Clears the link data only when the activity is really finishing, not on an ordinary
        // pause.
        if (isFinishing()) {
            resetFields()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.i(TAG, "--> $TAG destroy:" + this + " , " + (System.currentTimeMillis() - startTime) + "ms")
        LogUtil.i(
            "MyApplication",
            "--> cost time until destory :" + this + " , " + (System.currentTimeMillis() - MyApplication.getStartTime()) + "ms"
        )
        // Pairs with the registration made through getReceiver.
        BroadcastUtil.unregisterReceiver(receiver)
    }

    override fun finish() {
        super.finish()
        LogUtil.i(TAG, "--> $TAG finish :" + this + " , " + (System.currentTimeMillis() - startTime) + "ms")
        LogUtil.i(
            "MyApplication",
            "--> cost time until finish :" + this + " , " + (System.currentTimeMillis() - MyApplication.getStartTime()) + "ms"
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request 11 finishes the activity whether or not the permission was granted.
        if (requestCode == 11) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                finish()
            } else {
                finish()
            }
        }
    }

    /**
     * Decides between a short-link launch and normal routing. Everything runs in a MainScope
     * coroutine.
     */
    private fun withoutCheckWhiteList() {
        MainScope().launch {
            // 请求短链信息后继续处理
            fun start(ukey: String, reqType: String) {
                // Each short-link request runs in its own MainScope coroutine, with the work on
                // Dispatchers.IO.
                MainScope().launch {
                    withContext(Dispatchers.IO) {
                        shortLinkStart(ukey, reqType)
                    }
                }
            }

            // Stays false unless a recognised short-link prefix was found, so every other launch
            // falls through to routePage(1).
            var handled = false
            val intent = intent
            if (Intent.ACTION_VIEW == intent.action) {
                val uri = intent.data
                val path = uri?.path ?: ""
                // Needs an http or https view link whose path has more than three characters, so
                // the key after the prefix is never empty. A bare "/D/" falls through.
                if (uri != null && (TextUtils.equals(uri.scheme, "http") || TextUtils.equals(uri.scheme, "https")) && (!TextUtils.isEmpty(path) && path.length > 3)) {
                    // The first three characters form the prefix; for example, path "/K/xyz" gives
                    // prefix "/K/" and ukey "xyz".
                    val pathStqartWith = path.substring(0, 3)
                    val ukey = path.substring(3, path.length)
                    LogUtil.i(TAG, "goNext pathStqartWith:$pathStqartWith,ukey:$ukey")
                    // These link queries overwrite what parseLaunchParams stored. In particular,
                    // "p" replaces the joinFrom value.
                    joinFrom = uri.getQueryParameter("p") ?: ""
                    gotoTarget = uri.getQueryParameter("goto") ?: ""
                    wuid = uri.getQueryParameter("wuid") ?: ""
                    token = uri.getQueryParameter("token") ?: ""

                    // Only these four letters count, in either case; requestShortLink later
                    // lowercases them.
                    when (pathStqartWith) {
                        "/D/", "/F/", "/G/", "/K/", "/d/", "/f/", "/g/", "/k/" -> {
                            // A logged-in user asks for the short link at once. Otherwise the
                            // server environment for the link is fetched first, and the callback
                            // continues with the same ukey and prefix.
                            if (UserManager.account.isLogined) {
                                start(ukey, pathStqartWith)
                            } else {
                                LogUtil.d(TAG, "getCasMeetingEnvBeforeLogin: pcode = $pcode, link = $uri")
                                UserManager.getCasMeetingEnvBeforeLogin(
                                    pcode,
                                    uri.toString(),
                                    WhiteListServerInfoCallback(this@LaunchActivity, ukey, pathStqartWith)
                                )
                            }
                            handled = true
                        }
                    }
                }
            }
            // Not a short link, so the target comes from the parsed goto and pcode.
            if (!handled) {
                routePage(1)
            }
        }
    }

    // 自动登录
    private fun autoLogin() {
        // An empty or non-numeric wuid skips the login and goes to startup(9).
        val uid = wuid.toIntOrNull() ?: run {
            startup(9)
            return
        }
        // Shown here and hidden at the end of the complete callback.
        DialogHelper.showLoading(supportFragmentManager, false)
        // A failure finishes the activity; success without cancellation goes on through
        // startup(8). The pcode block after that runs in every case.
        val complete: (Boolean, Boolean) -> Unit = { isFailed, isCanceled ->
            if (isFailed) {
                finish()
            } else if (!isCanceled) {
                startup(8)
            }
            if (!TextUtils.isEmpty(pcode)) {
                // Hands the meeting number, nickname, join id and extra map to the meeting module
                // for joining automatically. Link-join-by-token is true unless goto was "login".
                AppLoginHelper.setLinkJoinByToken(gotoTarget != "login")
                MeetingInterface.setAutoJoin(
                    true,
                    pcode,
                    nickName,
                    joinId
                )
                MeetingInterface.setExtMap(extMap)
            }
            DialogHelper.hideLoading(supportFragmentManager)
        }
        // The error code is ignored; any login failure goes through startup(9).
        val loginFailed: (Int?) -> Unit = { errorCode ->
            startup(9)
        }
        // Logs in with the numeric wuid and the link token; the outcome reaches one of the two
        // lambdas above.
        AppLoginHelper.autoLogin2App(
            this,
            uid,
            token,
            false,
            complete,
            loginFailed
        )
    }

    /**
     * Returns the link fields to empty strings and clears extMap. joinFromUUID, linkJoinTime,
     * joinFrom and openPreview keep their values.
     */
    private fun resetFields() {
        pcode = ""
        conferenceId = ""
        gotoTarget = ""
        username = ""
        nickName = ""
        appKey = ""
        password = ""
        from = ""
        back = ""
        ucDomain = ""
        wuid = ""
        token = ""
        iconUrl = ""
        otherParams = ""
        userId = ""
        multipleCallList = ""
        displayName = ""
        email = ""
        joinId = ""
        extMap.clear()
    }

    // 进入会议
    private fun launchMeeting(conferenceReq: MeetingReq) {
        // Closes any open quit dialog first, but only when no conference exists yet.
        dismissQuitDialog()
        conferenceReq.setJoinFromUUID(joinFromUUID)
        conferenceReq.setLinkJoinTime(linkJoinTime)
        conferenceReq.setJointid(joinId)
        // For example, openPreview "0" turns the preview off, while "" or "1" leaves it on.
        conferenceReq.setShowPreview(openPreview != "0")
        LogUtil.i(TAG, "enterMeeting")
        val it = Intent(this, LinkJoinActivity::class.java)
        it.putExtra("gnet_join_req", conferenceReq)
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        LogUtil.i(TAG, "ActivityListSize: " + ActivityUtils.getActivityList().size)
        // When the activity list holds only one activity, a home or login intent is started
        // beneath the join screen, so leaving the join screen lands there.
        if (ActivityUtils.getActivityList().size == 1) {
            startActivities(arrayOf(createHomeIntent(), it))
        } else {
            startActivity(it)
        }
        // This screen always closes after handing off to the join screen.
        finish()
    }

    private fun enterMeeting() {
        // Read only to be logged.
        val tempUserId = SharedUtils.get(this, "tempUserId", "") as String
        LogUtil.i(TAG, "enterMeeting tempUserId:$tempUserId")

        val req = MeetingReq()
        // A logged-in user's profile supplies name, email and user id; guests get the values from
        // the link.
        req.setName(if (isLoggedIn()) UserManager.account.profile?.display_name else displayName)
        req.setEmail(if (isLoggedIn()) UserManager.account.profile?.email else email)
        req.setUserId(if (isLoggedIn()) UserManager.account.userId.toString() else userId)
        req.setPcode(pcode)
        req.setFrom(from)
        req.setPreferredVoiceType(PreferredVoiceType.NONE)
        // 头像 icon_url
        if (iconUrl.isNotEmpty()) {
            // The link's icon_url wins; the account avatar is used only when the link has none and
            // a user is logged in.
            req.setIconUrl(iconUrl)
        } else if (isLoggedIn()) {
            req.setIconUrl(UserManager.account.origin?.profile?.avatar)
        }
        // 昵称
        if (nickName.isNotEmpty()) {
            // A nickname from the link replaces the display name set above.
            req.setNickName(nickName)
            req.setName(nickName)
        }
        req.setExtParam(extMap)

        // An empty joinFrom falls back to the link join type.
        req.setJoinFrom(if (TextUtils.isEmpty(joinFrom)) StatUtil.JOIN_TYPE_LINK else joinFrom)

        // The account's mobile number goes first; a non-empty pstnCallNumber set afterwards
        // replaces it.
        if (isLoggedIn()) {
            if (UserManager.account.profile != null && UserManager.account.profile?.mobile != null) {
                val mobileNo = UserManager.account.profile?.mobile ?: ""
                if (mobileNo.isNotEmpty()) {
                    req.setPstnCallNumber(mobileNo)
                }
            }
        }
        if (pstnCallNumber.isNotEmpty()) {
            req.setPstnCallNumber(pstnCallNumber)
        }

        // Asks for a name only when the user is a guest and the link gave no nickname.
        req.setShowInputName(!isLoggedIn() && nickName.isEmpty())
        req.setShowInvite(true)
        launchMeeting(req)
    }


    private fun dismissQuitDialog() {
        // Once a conference exists, the quit dialog is left as it is.
        if (!TangInterface.isConferenceCreated) {
            if (QuitMeetingDialog.quitMeetingDialog != null) {
                QuitMeetingDialog.quitMeetingDialog?.dismiss()
            }
        }
    }

    private fun createHomeIntent(): Intent {
        var intent = Intent()
        // Logged in gives the app provider's home intent with a new-task flag; otherwise it is the
        // login index screen.
        if (isLoggedIn()) {
            intent = ProviderManager.appProvider.createIntent(this)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } else {
            intent.setClass(this, LoginIndexActivity::class.java)
        }
        // Set on both kinds of intent.
        intent.putExtra("enableShowForceDialog", false)
        return intent
    }

    /**
     * 请求短链信息
     */
    private suspend fun requestShortLink(
        ukey: String,
        reqType: String
    ): ResponseResult<ShortLinkResp> {
        // A suspend call, so the caller's coroutine waits until the response is converted to a
        // ResponseResult.
        val api = InjectorUtil.provideShortLinkApi()
        // The type loses its slashes and is lowercased; for example, "/D/" becomes "d".
        val req = ShortLinkReq(ukey, reqType.replace("/", "").lowercase())
        val call = api.getShortLinkData(req)
        return call.toResponseResult()
    }

    private fun parseLaunchParams() {
        // A launch from recents replays an old intent, so parsing is skipped and the fields keep
        // what they held.
        if ((intent.flags and (Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            return
        }

        //reset
        extMap = HashMap<String, String>()
        // Reset first, so handleBrowserIntent below always finds openPreview empty.
        openPreview = ""

        // Keys in this list are read into named fields and kept out of extMap and otherParams.
        val paramList = listOf(*paramKeys)

        if (intent != null) {
            // Read before the try block, so it is still set even if the logging or browser
            // handling throws.
            var launchParam: String? = intent.getStringExtra("launchParam")
            try {
                LogUtil.i(TAG, "getWebData-->intent: " + intent)
                LogUtil.i(TAG, "getWebData-->intent.data:" + intent.data)
                LogUtil.i(TAG, "getWebData-->intent.action: " + intent.action)
                LogUtil.i(TAG, "getWebData-->intent.categories: " + intent.categories)
                LogUtil.i(TAG, "getWebData-->intent.package: " + intent.getPackage())
                LogUtil.i(TAG, "getWebData-->intent.scheme: " + intent.scheme)
                LogUtil.i(TAG, "getWebData-->intent.flags: " + intent.flags)
                LogUtil.i(TAG, "getWebData-->intent.component: " + intent.component)
                LogUtil.i(TAG, "getWebData-->launchParam:$launchParam")

                // Runs before the field parsing, so a browser default for openPreview can survive
                // the query read below. Any exception is logged and parsing goes on.
                handleBrowserIntent(intent)

            } catch (e: Exception) {
                LogUtil.e(TAG, e.toString())
            }


            // Both a view link and a main launch with launchParam are parsed as a query string.
            if (intent.action == Intent.ACTION_VIEW || (intent.action == Intent.ACTION_MAIN && !launchParam.isNullOrEmpty())) {  // Start up by schema url

                val uri: Uri? = intent.data
                // Without link data, launchParam becomes the query of a fixed https URI, so the
                // same getQueryParameter calls serve both cases.
                val schemaUri: Uri? = uri ?: Uri.parse("https://www.meeting.com?$launchParam")

                pcode = schemaUri?.getQueryParameter(KEY_PCODE) ?: ""
                username = schemaUri?.getQueryParameter(KEY_USERNAME) ?: ""
                nickName = schemaUri?.getQueryParameter(KEY_NICKNAME) ?: ""
                userId = schemaUri?.getQueryParameter(KEY_USERID) ?: ""
                password = schemaUri?.getQueryParameter(KEY_PASSWORD) ?: ""
                appKey = schemaUri?.getQueryParameter(KEY_APPKEY) ?: ""
                from = schemaUri?.getQueryParameter(KEY_FROM) ?: ""
                back = schemaUri?.getQueryParameter(KEY_BACK) ?: ""
                gotoTarget = schemaUri?.getQueryParameter(KEY_GOTO) ?: ""
                wuid = schemaUri?.getQueryParameter(KEY_WUID) ?: ""
                token = schemaUri?.getQueryParameter(KEY_TOKEN) ?: ""
                multipleCallList = schemaUri?.getQueryParameter(KEY_MUTIPLECALLLIST) ?: ""
                conferenceId = schemaUri?.getQueryParameter(KEY_CONFERENCEID) ?: ""
                ucDomain = schemaUri?.getQueryParameter(KEY_UCDOMAIN) ?: ""
                iconUrl = schemaUri?.getQueryParameter(KEY_ICON_URL) ?: ""
                displayName = schemaUri?.getQueryParameter(KEY_NAME) ?: ""
                email = schemaUri?.getQueryParameter(KEY_EMAIL) ?: ""
                joinFromUUID = schemaUri?.getQueryParameter(KEY_JOIN_FROM_UUID) ?: ""
                linkJoinTime = schemaUri?.getQueryParameter(KEY_LINK_JOIN_TIME) ?: ""
                joinFrom = schemaUri?.getQueryParameter(KEY_JOIN_FROM) ?: ""
                token = schemaUri?.getQueryParameter(KEY_TOKEN) ?: ""
                joinId = schemaUri?.getQueryParameter(KEY_JOIN_ID) ?: ""
                // Keeps the browser default "0" when the query has no openPreview.
                openPreview = schemaUri?.getQueryParameter(KEY_OPEN_PREVIEW) ?: openPreview

                try {
                    // Decodes the email once more after the URI's own decoding; an unsupported
                    // encoding leaves it as it was.
                    email = URLDecoder.decode(email, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

                val ar = ArrayList<String>()

                // Any key not in paramKeys is copied to both extMap and otherParams. That includes
                // keys also read above, such as wuid, jointid and joinFrom.
                for (key in schemaUri?.getQueryParameterNames() ?: emptySet<String>())
                    if (!paramList.contains(key)) {
                        var value = schemaUri?.getQueryParameter(key) ?: ""
                        // 特殊处理一下，空格替换回+
                        if (KEY_EXTNAME == key) {
                            // Query decoding turns '+' into a space, so spaces go back to '+'; an
                            // encoded real space becomes '+' as well.
                            value = value.replace(
                                " ",
                                "+"
                            )
                        }
                        ar.add("$key=$value")
                        extMap[key] = value
                    }

                // For example, extra keys a=1 and b=2 give "a=1&b=2".
                otherParams = TextUtils.join("&", ar)

            } else if (intent.extras != null) {
                // Extras-only launches read the same keys straight from the bundle.
                pcode = intent.getStringExtra(KEY_PCODE) ?: ""
                username = intent.getStringExtra(KEY_USERNAME) ?: ""
                nickName = intent.getStringExtra(KEY_NICKNAME) ?: ""
                password = intent.getStringExtra(KEY_PASSWORD) ?: ""
                userId = intent.getStringExtra(KEY_USERID) ?: ""
                appKey = intent.getStringExtra(KEY_APPKEY) ?: ""
                from = intent.getStringExtra(KEY_FROM) ?: ""
                back = intent.getStringExtra(KEY_BACK) ?: ""
                gotoTarget = intent.getStringExtra(KEY_GOTO) ?: ""
                wuid = intent.getStringExtra(KEY_WUID) ?: ""
                token = intent.getStringExtra(KEY_TOKEN) ?: ""
                multipleCallList = intent.getStringExtra(KEY_MUTIPLECALLLIST) ?: ""
                conferenceId = intent.getStringExtra(KEY_CONFERENCEID) ?: ""
                ucDomain = intent.getStringExtra(KEY_UCDOMAIN) ?: ""
                iconUrl = intent.getStringExtra(KEY_ICON_URL) ?: ""
                displayName = intent.getStringExtra(KEY_NAME) ?: ""
                email = intent.getStringExtra(KEY_EMAIL) ?: ""
                joinFromUUID = intent.getStringExtra(KEY_JOIN_FROM_UUID) ?: ""
                linkJoinTime = intent.getStringExtra(KEY_LINK_JOIN_TIME) ?: ""
                joinFrom = intent.getStringExtra(KEY_JOIN_FROM) ?: ""
                token = intent.getStringExtra(KEY_TOKEN) ?: ""
                joinId = intent.getStringExtra(KEY_JOIN_ID) ?: ""
                // Unlike the query branch, a missing extra clears openPreview to "".
                openPreview = intent.getStringExtra(KEY_OPEN_PREVIEW) ?: ""
                val ar = ArrayList<String>()

                // Copies bundle keys not in paramKeys into extMap and otherParams.
                for (key in intent.extras?.keySet() ?: emptySet<String>())
                    if (!paramList.contains(key)) {
                        // 如果是userId
                        var value = if (KEY_USERID.equals(key, true)) {
                            // Compares ignoring case and reads the value as an int; missing, zero
                            // or negative values become "".
                            var userId = intent.getIntExtra(key, -1)
                            if (userId > 0) userId.toString() else ""
                        }
                        // 如果是extName
                        else if (KEY_EXTNAME == key) {
                            var valueTmp = intent.getStringExtra(key) ?: ""
                            // The replaced string is the block's result, and it becomes value.
                            valueTmp.replace(" ", "+")
                        }
                        // 正常取参数
                        else {
                            // getStringExtra gives null for a value that is not a String, so such
                            // extras are stored as "".
                            intent.getStringExtra(key) ?: ""
                        }
                        ar.add("$key=$value")
                        extMap[key] = value
                    }
                otherParams = TextUtils.join("&", ar)
            }

            // Password and token are written only as "***", or left blank when empty.
            LogUtil.i(
                TAG, "launch extras: " +
                        StringBuffer()
                            .append(", pcode=").append(pcode)
                            .append(", username=").append(username)
                            .append(", nickName=").append(nickName)
                            .append(", password=").append(if (password.isEmpty()) "" else "***")
                            .append(", appkey=").append(appKey)
                            .append(", from=").append(from)
                            .append(", back=").append(back)
                            .append(", goto=").append(gotoTarget)
                            .append(", wuid=").append(wuid)
                            .append(", token=").append(if (token.isEmpty()) "" else "***")
                            .append(", mutipleCallList=").append(multipleCallList)
                            .append(", conferenceId=").append(conferenceId)
                            .append(", ucDomain=").append(ucDomain)
                            .append(", icon_url=").append(iconUrl)
                            .append(", name=").append(displayName)
                            .append(", email=").append(email)
                            .append(", userId=").append(userId)
                            .append(", joinFromUUID=").append(joinFromUUID)
                            .append(", joinFrom=").append(joinFrom)
                            .append(", jointid=").append(joinId)
                            .append(", other=").append(otherParams)
            )
        }
    }

    /**
     * The logged pos tells which caller started routing. The parameters must be parsed before the
     * short-link check reads them.
     */
    private fun routeGoNext(pos: Int) {
        LogUtil.i(TAG, "goNext::pos==$pos")
        parseLaunchParams()
        withoutCheckWhiteList()
    }

    /**
     * A browser view link clears the clipboard and makes no preview the default. Every other
     * intent initialises LinkCodeManager instead.
     */
    private fun handleBrowserIntent(intent: Intent) {
        if (intent.action == Intent.ACTION_VIEW) {
            var categories = intent.getCategories()
            if (categories != null && categories.contains(Intent.CATEGORY_BROWSABLE)) {
                val clipboard =
                    BaseContextHolder.getContext().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Posted to the UI thread; a SecurityException there is logged and ignored.
                runOnUiThread { clearClipboard(clipboard) }

                if (openPreview.isEmpty()) {
                    openPreview = "0"
                }

                return
            }
        }

        LinkCodeManager.init { }
    }

    private fun clearClipboard(clipboard: ClipboardManager) {
        try {
            // Replaces the clipboard contents with an empty plain-text clip.
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
            LogUtil.i(TAG, "handleBrowserIntent::Clipboard cleared for browser intent")
        } catch (e: SecurityException) {
            LogUtil.i(TAG, "handleBrowserIntent::Clipboard clear failed: " + e.message)
        }
    }

    // 是否提供了启动参数
    private fun hasLaunchParam(): Boolean {
        // True only when the activity has an intent carrying a non-empty "launchParam" string
        // extra.
        return if (intent != null) {
            val launchParam = intent.getStringExtra("launchParam")
            !launchParam.isNullOrEmpty()
        } else {
            false
        }
    }

    private fun isLoggedIn(): Boolean {
        return UserManager.account.isLogined
    }

    /**
     * Needs both wuid and token. It is true when nobody is logged in, or when someone else is; for
     * example, logged in as 100 with wuid "200" gives true, and wuid "100" gives false.
     */
    private fun needsRelogin(): Boolean = !TextUtils.isEmpty(wuid) && !TextUtils.isEmpty(token) &&
            (!UserManager.account.isLogined || (UserManager.account.isLogined) && wuid != UserManager.account.userId.toString())

    private fun loginByLinkToken() {
        LogUtil.i(TAG, "isLogined:" + UserManager.account.isLogined)
        // When another account is active, the user must confirm; confirming logs out, and the
        // listener carries on from there.
        if (UserManager.account.isLogined) {
            LogUtil.i(TAG, "login with new account after logout")
            DialogHelper.showConfirmDialog(
                supportFragmentManager,
                DialogHelper.ConfirmDialogConfig(
                    contentRes = R.string.gnet_login_new_account,
                    rightTextRes = R.string.gnet_join_meeting,
                    onRightClick = {
                        Logger.i(TAG, "login with new account after logout")
                        UserManager.logout(LoginResultListener(this))
                    },
                )
            )
            return
        }

        LogUtil.i(TAG, "login with new account")
        // With nobody logged in, the link token logs in directly.
        autoLogin()
    }

    /**
     * Reads the parsed fields to choose a join, open, login or default flow. The pos value is only
     * logged.
     */
    private fun routePage(pos: Int) {
        LogUtil.i(
            TAG,
            "routePage target:$gotoTarget, wuid: $wuid, token: ${if (token.isEmpty()) "" else "***"};pos==$pos"
        )

        // 如果有会议号，认为就是join会议
        if (!TextUtils.isEmpty(pcode) && (TextUtils.isEmpty(gotoTarget))) {
            // For example, pcode "123" with no goto is treated as a meeting join.
            gotoTarget = "joinConference"
        }

        if (TextUtils.isEmpty(gotoTarget)) {
            gotoTarget = ""
        }

        when (gotoTarget) {
            "joinConference", "conferenceInfo" -> {
                LogUtil.d(TAG, "getCasMeetingEnvBeforeLogin: pcode = $pcode")
                // Fetches the meeting server environment for pcode without a link. The callback
                // stores ASR, cluster, user and download server addresses before joining, and a
                // null info leaves them as empty strings.
                UserManager.getCasMeetingEnvBeforeLogin(
                    pcode,
                    null
                ) { info: ServerInfo? ->
                    Domain.asrInfo =
                        Domain.ASRInfo(
                            info?.service?.asrserver?.url ?: "",
                            info?.extra?.asr_key ?: ""
                        )
                    Domain.setSdkUrl(
                        DomainKey.uccluster,
                        info?.uc_cluster_url ?: "",
                        info?.cluster_internal_url ?: ""
                    )
                    InjectorUtil.appProvider().setUserServer(info?.service?.usserver?.url ?: "")
                    TangSdkApp.setUsServerUrl(info?.service?.usserver?.url ?: "")
                    TangSdkApp.setDownloadServerUrl(info?.service?.downloadserver?.url ?: "")
                    ServerUrlUpdater.refreshServerUrls()
                    LogUtil.d(TAG, "getCasMeetingEnvBeforeLogin: " + (info?.service?.usserver?.url ?: ""))
                    // The server list is updated only when the user server URL is present.
                    info?.service?.usserver?.url?.let {
                        InjectorUtil.appProvider().setServerUrls(it)
                    }
                    // Joining waits until the environment is set, and goes through a link-token
                    // login first when needsRelogin holds.
                    if (needsRelogin()) {
                        loginByLinkToken()
                    } else {
                        enterMeeting()
                    }
                }
            }

            "open" -> {
                // Only a root launch opens the app; on top of a running app this screen simply
                // closes.
                if (isTaskRoot) {
                    startup(6)
                } else {
                    finish()
                }
            }

            "login" -> {
                // Logs in with the link token when it names a different or absent user; otherwise
                // the normal startup runs.
                if (needsRelogin()) {
                    loginByLinkToken()
                } else {
                    startup(5)
                }
            }

            else -> {
                // Unknown or empty targets go through the default startup.
                startup(7)
            }
        }

        // For the join branches this measures only the time until the environment request is sent.
        LogUtil.i(TAG, "--> routePage: " + (System.currentTimeMillis() - startTime) + "ms")
    }

    /**
     * When the preference call returns true, routing goes ahead without a dialog. Otherwise the
     * dialog decides: cancel finishes the activity, confirm stores approval and routes.
     */
    private fun showApprovePrivacyDialogIfNeeded() {
        val isPrivacyApproved = AppPreferences.shouldShowPrivacyDialog()
        LogUtil.i(TAG, "showApprovePrivacyDialogIfNeeded -> privacyApproved = $isPrivacyApproved")

        if (isPrivacyApproved) {
            onPrivacyApproved()
        } else {
            PrivacyDialogFactory.createPrivacyDialog(
                supportFragmentManager,
                cancelCallback = {
                    LogUtil.i(TAG, "showApprovePrivacyDialogIfNeeded -> cancelCallback invoked")
                    finish()
                },
                confirmCallback = {
                    LogUtil.i(TAG, "showApprovePrivacyDialogIfNeeded -> confirmCallback invoked")
                    AppPreferences.approvePrivacy()
                    onPrivacyApproved()
                }
            )
        }
    }

    private fun onPrivacyApproved() {
        launch {
            //值为true，才允许执行routePage等操作
            if (StartupARouter.isInited()) {
                // Guests first get the default domain cluster info, and the callback continues
                // from there. Logged-in users route at once with pos 4.
                if (!UserManager.account.isLogined) {
                    UserManager.getDefaultDomainClusterInfo(PrivacyServerInfoCallback(this@LaunchActivity))
                } else {
                    routeGoNext(4)
                }
            } else {
                // 未初始化好之前，不处理
                delay(50)
                // Polls every 50 ms by relaunching itself until the router reports that it is
                // initialised.
                LogUtil.d("MyApplication", "wait ARouter init complete----------------")
                onPrivacyApproved()
            }
        }
    }

    /**
     * Picks the skin from the system night-mode bits, which come from the configuration's uiMode.
     */
    private fun applyNightMode() {
        val currentNightMode: Int =
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        LogUtil.i(TAG, "currentNightMode: $currentNightMode")
        when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_NO -> { // Night mode is not active, we"re using the light theme
            }

            Configuration.UI_MODE_NIGHT_YES -> { // Night mode is active, we"re using dark theme
                // Dark mode loads the night skin; light mode keeps the current skin.
                SkinManager.loadSkin("night.skin")
            }

            else -> {
                // An undefined night mode goes back to the default skin.
                SkinManager.restoreDefaultSkin()
            }
        }
    }

    /**
     * Opens home or login, stacking the optional intent c on top of it, and then finishes. The pos
     * value is only logged.
     */
    private fun startup(pos: Int, c: Intent? = null) {
        LogUtil.i(TAG, "startup::pos==$pos")
        launch {
            if (!startupPending) {
                return@launch
            }
            // Navigation waits until preloading is done.
            if (PreloadManager.INSTANCE.preLoadComplete) {
                var goToIntent = Intent()

                if (isLoggedIn()) { // 登陆成功
                    goToIntent = ProviderManager.appProvider.createIntent(this@LaunchActivity)
                    goToIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    if (c == null) {
                        startActivity(goToIntent)
                    } else {
                        // startActivities places c above home, so leaving c returns to home.
                        startActivities(arrayOf(goToIntent, c))
                    }
                } else {// 未登录
                    // A guest is sent to login only when no conference exists; c, if given, is
                    // started either way.
                    if ((!TangInterface.isConferenceCreated)) {
                        ProviderManager.loginProvider.startLogin(this@LaunchActivity)
                    }
                    c?.let { startActivity(it) }
                }

                // Runs after either branch, so this screen leaves once preload is done.
                finish()
            } else {
                // 未初始化好之前，不处理
                delay(30)
                LogUtil.d("MyApplication", "wait preLoadComplete----------------")
                // Retries every 30 ms as a new coroutine that logs pos 1; for example, a preload
                // that finishes after 70 ms takes three waits.
                startup(1, c)
            }
        }
    }

    companion object {
        private const val TAG = "LaunchActivity"

        /**
         * Keys excluded from extMap and otherParams. "profile" and "userid" are listed here but
         * never read into fields.
         */
        private val paramKeys = arrayOf(
            "pcode", "username", "nickName", "userId", "password", "appkey", "from", "back",
            "goto", "mutipleCallList", "conferenceId", "icon_url", "ucDomain", "profile", "name", "email", "userid",
            "token"
        )

        /**
         * The names below are used both as query parameter names and as intent extra keys.
         */
        private const val KEY_PCODE = "pcode"
        private const val KEY_USERNAME = "username"
        private const val KEY_NICKNAME = "nickName"
        private const val KEY_USERID = "userId"
        private const val KEY_PASSWORD = "password"
        private const val KEY_APPKEY = "appkey"
        private const val KEY_FROM = "from"
        private const val KEY_BACK = "back"
        private const val KEY_GOTO = "goto"
        private const val KEY_WUID = "wuid"
        private const val KEY_TOKEN = "token"
        private const val KEY_MUTIPLECALLLIST = "mutipleCallList"
        private const val KEY_CONFERENCEID = "conferenceId"
        private const val KEY_UCDOMAIN = "ucDomain"
        private const val KEY_ICON_URL = "icon_url"
        private const val KEY_NAME = "name"
        private const val KEY_EMAIL = "email"
        private const val KEY_JOIN_FROM_UUID = "joinFromUUID"
        private const val KEY_LINK_JOIN_TIME = "linkJoinTime"
        private const val KEY_JOIN_FROM = "joinFrom"
        /**
         * The join id travels under "jointid", the same name MeetingReq's setter uses.
         */
        private const val KEY_JOIN_ID = "jointid"
        private const val KEY_OPEN_PREVIEW = "openPreview"
        /**
         * The value for this key gets spaces turned back into '+' in both parse branches.
         */
        private const val KEY_EXTNAME = "extName"
    }

}
