package com.sellelor.onemeeting

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.google.gson.JsonObject
import com.sellelor.account.UserManager
import com.sellelor.common.domain.Domain
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.dsbridge.PreloadManager
import com.sellelor.loginsdk.api.ApiService
import account.api.PersonalToolsApi
import com.sellelor.loginsdk.sdk.Config
import com.sellelor.loginsdk.ui.login.LoginIndexActivity
import com.sellelor.onemeeting.ui.LaunchActivity
import com.sellelor.onemeeting.ui.main.MainTabActivity
import com.sellelor.settings.AppFeatureManager
import com.sellelor.router.ProviderManager
import com.sellelor.log.FeedbackServerStandIn
import com.sellelor.market.MarketServerStandIn
import com.sellelor.settings.SettingsServerStandIn
import com.sellelor.ui.ConferenceServerStandIn
import com.sellelor.update.UpdateServerStandIn
import cast.BoxServerStandIn
import cast.CallCenterStandIn
import contact.ContactServerStandIn
import document.ConfSpaceServerStandIn
import document.DocServerStandIn
import interaction.InteractionServerStandIn
import live.LiveServerStandIn
import com.sellelor.ui.JoinManualActivity
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.ready.ui.ReadyMeetingActivity
import meeting.MeetingServerStandIn
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import signin.SignInServer
import stubs.UcasStandIn
import java.time.Duration

/**
 * What the start command starts besides the app: the servers' stand-ins (`stubs/servers`), the app pointed at them
 * through its own settings, and the steps a user takes from the launcher (consent, login, a main tab), as the start
 * command and the start tests drive them.
 */
class StartStandIns(private val app: Application) : AutoCloseable {
    val ucas = UcasStandIn()
    val conferences = ConferenceServerStandIn()
    val meetings = MeetingServerStandIn()
    val confSpace = ConfSpaceServerStandIn()
    val docs = DocServerStandIn()
    val interaction = InteractionServerStandIn()
    val live = LiveServerStandIn()
    val boxes = BoxServerStandIn()
    val settings = SettingsServerStandIn()
    val contacts = ContactServerStandIn()
    val update = UpdateServerStandIn()
    val feedback = FeedbackServerStandIn()
    val callCenter = CallCenterStandIn(ucas)
    val market = MarketServerStandIn()

    /**
     * The stand-in of a uniform-server path: documents, interaction, meeting documents, box lookup, market, live; a short
     * link's key to the sign-in server, which gave the personal rooms' keys out.
     */
    private fun uniformStandIn(path: String): Dispatcher? = when {
        path.startsWith("/interact/cloudfile/") || path.startsWith("/urlserver/") -> docs
        path.startsWith("/interact/") -> interaction
        path.startsWith("/confspace/") -> confSpace
        path.startsWith("/confservice/box/") -> boxes
        path == "/confservice/account/upgradeUserToolsProps" || path == "/confservice/account/mktinfo" -> market
        path == "/confservice/conference/getConfData" -> signIn
        path.startsWith("/imserver/") -> live
        else -> null
    }

    /**
     * The uniform server (also the meeting service and short-address server): the paths of the documents, interaction,
     * meeting documents, box, market and live stand-ins to them, the meeting server's requests to it, the others to the
     * conference list's stand-in; what none answers (the meeting's other requests while it is joined) gets an empty
     * success.
     */
    private val uniformUrl = meetings.server.apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                uniformStandIn(request.requestUrl!!.encodedPath())?.let { runCatching { it.dispatch(request) }.getOrNull() }
                    ?.takeUnless { it.status.contains(" 404 ") }
                    ?: meetings.dispatch(request).takeUnless { it.status.contains(" 404 ") }
                    ?: conferences.dispatch(request).takeUnless { it.status.contains(" 404 ") }
                    ?: MockResponse().setBody("""{"status":0,"msg":"","result":{}}""")
        }
    }.url("/").toString()

    /**
     * The account side: the account server (settings, contacts; the phone change and the personal room's link to the
     * sign-in server, which keeps the accounts), the EAMS center (hot words; the in-meeting search of the live's
     * viewers, which the meeting server keeps), the update, call-center, log and file servers, the UMS auth server's EAMS
     * member center (the market: the manager lookup, its web app's page);
     * other paths (the UMS auth server's password change) to the sign-in server, as before the account server was named.
     */
    private val accountSide: MockWebServer = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath()
                val standIn = when {
                    path.startsWith("/accountserver/users/") || path.startsWith("/eams/hotwords/") -> settings
                    path == "/accountserver/verifycode/send" || path == "/accountserver/account/patch" -> signIn
                    path == "/accountserver/account/shorturl" -> signIn
                    path.startsWith("/accountserver/") -> contacts
                    path.startsWith("/eamsgateway/") -> meetings
                    path.startsWith("/upgradeserver/") -> update
                    path == "/msg/send" -> callCenter
                    path.startsWith("/rest/user/feedback/") -> feedback
                    path.startsWith("/eamsmember/") || path == "//eamsmembermobile/" -> market
                    else -> signIn
                }
                return runCatching { standIn.dispatch(request) }.getOrElse { MockResponse().setResponseCode(404) }
            }
        }
        start()
    }
    private val accountUrl: String = accountSide.url("/").toString()

    val account = SignInServer.Account(5001, "Start#5001", mobile = "13800005001", name = "Ann Start",
        pcode1 = "50015001", pcode2 = "50015002", showBuyConferenceVip = 1)
    /**
     * UMS login server, CAS lookup and auth server; its CAS answer names the IM server, the uniform server (also as the
     * meeting service and short-address server) and the account side's servers.
     */
    val signIn: SignInServer = SignInServer(listOf(account)).apply {
        ucasUrl = ucas.url()
        listOf("pc3uniform", "uniformserver", "meetservice", "urlserver").forEach { services[it] = uniformUrl }
        listOf("accountserver", "eamscenter", "usserver", "callcenterserver", "logserver", "umsauth").forEach { services[it] = accountUrl }
        services["fs"] = "${accountUrl}fs"
        roomBuyUrl = "${uniformUrl}roombuy" // the market's room-buy page (the browser opens it; no stand-in serves it)
    }

    init {
        val start = System.currentTimeMillis() / 1000 + 3600
        conferences.addMeeting(JsonObject().apply {
            addProperty("conferenceId", "51"); addProperty("title", "Start review"); addProperty("summary", "")
            addProperty("isGnet", 1); addProperty("length", 60); addProperty("startTime", start)
            addProperty("endTime", start + 3600); addProperty("pcode1", "51515151"); addProperty("pcode2", "51515151")
        })
        meetings.add(MeetingServerStandIn.Meeting("51515151", confId = 51, userId = account.umsUserId, userName = account.name,
            liveUsers = listOf("Carol Viewer", "Dan Viewer")))
        meetings.add(MeetingServerStandIn.Meeting(account.pcode2!!, confId = 52, cid = 52, huid = account.umsUserId, userId = account.umsUserId,
            userName = account.name)) // the personal room, by its attendee code
        // the account's market info: no promotion; the market's addresses on the uniform server (nothing serves them)
        market.marketInfos[account.umsUserId.toLong()] = JSONObject().put("isPromotion", 0).put("version", "1").put("tipCount", 1)
            .put("mktHomePageUrl", "${uniformUrl}mkt/home").put("mktBuyUrl", "${uniformUrl}mkt/buy").put("mktAfterMeetingUrl", "${uniformUrl}mkt/after")
    }

    /**
     * The app's own settings: the CAS host (setSdkDomainJson keeps it, so it holds over the startup that consent
     * replays; "examplecorp" is the store StartupBase opens), the environment switch read from it, the login server,
     * the UMS auth server (`LoginRouterImpl.setOnline` sets it, which nothing calls).
     */
    fun pointApp() {
        Domain.init(app, signIn.url(), signIn.url(), "examplecorp")
        Domain.setSdkDomainJson(JSONObject().put("cas", signIn.url()).toString())
        UserManager.switchEnvironment()
        RetrofitFactory.addBaseUrl(ApiService::class.java, signIn.url())
        Config.UMS_AUTH_SERVER_URL = accountUrl // the UMS auth server (the CAS answer's umsauth): password change, VIP home
    }

    fun print() {
        println("Stand-ins:")
        println("  sign-in (UMS login server, CAS lookup, auth server): ${signIn.url()}")
        signIn.accounts.forEach { println("    account ${it.umsUserId}: mobile ${it.mobile}, password ${it.password}, ${it.name}, ${it.company}") }
        println("  IM server (UCAS): ${ucas.url()}")
        println("  uniform server (meeting server, conference list, meeting service, short-address server; documents,")
        println("    meeting documents, interaction, box lookup, market and live stand-ins by path): $uniformUrl")
        conferences.meetings().forEach { println("    listed meeting ${it["conferenceId"]}: ${it["title"]}, code ${it["pcode1"]}") }
        meetings.meetings.values.forEach { println("    meeting to join: code ${it.pcode}, conference ${it.confId}, joins as ${it.userName}") }
        println("  account server (settings, contacts), EAMS center (hot words, live viewers' search), update, call-center,")
        println("    log and file servers, the UMS auth server (password change; the market's EAMS member center): $accountUrl")
    }

    /** The launcher screen, started as the phone starts it. */
    fun launch(): LaunchActivity =
        Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

    /**
     * Runs the phone (frames, the preloaded web home's load, the main looper) until [done], at most 600 rounds of
     * 100 ms on the looper's clock, each waiting 50 ms for the servers' answers (the clock of this package is the
     * looper's, not the wall's).
     */
    fun runUntil(screen: Activity, done: () -> Boolean): Boolean {
        for (round in 0 until 600) {
            if (done()) break
            Thread.sleep(50)
            screen.window.decorView.viewTreeObserver.dispatchOnPreDraw()
            if (consented) { // the web home is being preloaded
                val web = PreloadManager.INSTANCE.getWebView(app, "")
                shadowOf(web).webViewClient?.onPageFinished(web, shadowOf(web).lastLoadedUrl)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return done()
    }

    val started = ArrayList<Intent>()

    /** The next screen of [cls] that the app starts while [screen] runs. */
    fun awaitStarted(screen: Activity, cls: Class<out Activity>): Intent? {
        var found: Intent? = null
        runUntil(screen) {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started.add(it) }
            if (found == null) found = started.firstOrNull { it.component?.className == cls.name }?.also { started.remove(it) }
            found != null
        }
        return found
    }

    private var consented = false

    /** Consent on the splash's privacy dialog; the logged-out start goes on to the login screen. */
    fun consent(launch: LaunchActivity): Intent? {
        var dialog: Dialog? = null
        runUntil(launch) { dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }; dialog != null }
        dialog!!.findViewById<View>(R.id.tv_action_right).performClick()
        consented = true
        // the login server again: the startup that consent replays drops the base URLs set before (RetrofitFactory)
        RetrofitFactory.addBaseUrl(ApiService::class.java, signIn.url())
        RetrofitFactory.addBaseUrl(PersonalToolsApi::class.java, uniformUrl) // short links, market info: no setting names its server
        return awaitStarted(launch, LoginIndexActivity::class.java)
    }

    /** Logs in with the account's (or [who]'s) mobile and password on the login screen; the main tabs follow. */
    @JvmOverloads
    fun login(loginIntent: Intent, who: SignInServer.Account = account): Intent? {
        val login = Robolectric.buildActivity(LoginIndexActivity::class.java, loginIntent).setup().get()
        login.findViewById<EditText>(com.sellelor.loginsdk.R.id.ul_login_account).setText(who.mobile)
        login.findViewById<EditText>(com.sellelor.loginsdk.R.id.ul_login_password).setText(who.password)
        login.findViewById<Button>(com.sellelor.loginsdk.R.id.ul_login_btn).performClick()
        return awaitStarted(login, MainTabActivity::class.java)
    }

    /** Taps the main tab of [type] in the bottom bar. */
    fun openTab(main: MainTabActivity, type: AppFeatureManager.Tab.TabType) {
        val tabs = main.findViewById<BottomNavigationBar>(R.id.navigationBar).findViewById<ViewGroup>(R.id.bottom_navigation_bar_item_container)
        tabs.getChildAt(AppFeatureManager.getTopTabs().indexOfFirst { it.type == type }).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * Joins the meeting of [pcode] as a user does from the main tabs: the join screen (the meeting home's join opens
     * it), the code typed, join tapped, the ready screen it starts; the meeting screen the ready screen starts.
     */
    fun joinMeeting(main: MainTabActivity, pcode: String): InMeetingActivity? {
        ProviderManager.meetingProvider.startJoinManualActivity(main)
        val join = Robolectric.buildActivity(JoinManualActivity::class.java, awaitStarted(main, JoinManualActivity::class.java) ?: return null).setup().get()
        join.findViewById<EditText>(com.sellelor.R.id.conf_ve_pcode_et).setText(pcode)
        // the button drops a tap within 500 ms of the one before (ToolsUtil): the phone's clock on past it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        join.findViewById<View>(com.sellelor.R.id.conf_ve_btn_join).performClick()
        val ready = Robolectric.buildActivity(ReadyMeetingActivity::class.java, awaitStarted(join, ReadyMeetingActivity::class.java) ?: return null).setup().get()
        val meeting = awaitStarted(ready, InMeetingActivity::class.java) ?: return null
        return Robolectric.buildActivity(InMeetingActivity::class.java, meeting).setup().get()
    }

    override fun close() {
        signIn.close()
        ucas.close()
        meetings.server.shutdown()
        accountSide.shutdown()
        settings.close()
        feedback.close()
    }
}
