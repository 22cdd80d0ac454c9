package com.sellelor.onemeeting

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.hardware.Camera
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.ColorUtils
import com.sellelor.contact.ContactManager
import com.sellelor.contact.service.EnterpriseService
import com.sellelor.contact.ui.MenuActivity
import com.sellelor.contact.ui.PersonalFragment
import contact.DevicePhoneBook
import android.provider.ContactsContract
import com.sellelor.contact.view.ContactNavigationBar
import com.google.android.material.tabs.TabLayout
import skin.SkinManager
import com.sellelor.confchat.activity.chat.ChatRoomTest
import com.sellelor.loginsdk.AppLoginHelper
import com.sellelor.onemeeting.ui.main.AccountSwitchLoadingActivity
import im.ImTransportTest
import app.bus.ContentSerializer
import com.sellelor.imlib.thrift.ConfChatContent
import com.sellelor.imlib.thrift.ConfChatMessageId
import com.sellelor.imlib.thrift.JID
import com.sellelor.imlib.thrift.TextContent
import com.sellelor.imlib.thrift.TextContentType
import com.sellelor.imlib.thrift.UcMessageBody
import signin.SignInServer
import android.webkit.WebView
import app.bus.ChannelManager
import app.chat.config.SessionManager
import app.chatlist.ChatListFragment
import app.common.AppPreferences
import com.blankj.utilcode.util.Utils
import com.cydelix.service.JoinedMeeting
import com.sellelor.account.UserManager
import com.sellelor.confchat.biz.msgmgr.SessionInfo
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.dsbridge.PreloadManager
import com.sellelor.loginsdk.ui.captcha.SmCaptchaDialog
import com.sellelor.loginsdk.ui.login.LoginIndexActivity
import com.sellelor.market.MarketManager
import com.sellelor.market.ui.AccountUpgradeActivity
import com.sellelor.market.ui.MarketActivity
import com.sellelor.onemeeting.ui.permissiom.AccountCancellationActivity
import com.sellelor.onemeeting.ui.permissiom.AccountValidationActivity
import com.sellelor.onemeeting.ui.userinfo.MeFixMeetingInfoActivity
import com.sellelor.onemeeting.ui.userinfo.UpdatePhoneActivity
import com.sellelor.onemeeting.ui.userinfo.UpdatePwdActivity
import com.sellelor.router.ProviderManager
import com.sellelor.onemeeting.ui.main.MainTabActivity
import com.sellelor.onemeeting.ui.LaunchActivity
import com.sellelor.onemeeting.ui.LinkJoinActivity
import com.sellelor.settings.AppFeatureManager.Tab.TabType
import com.sellelor.settings.ui.ComSwitch
import com.sellelor.settings.ui.SettingsActivity
import com.cydelix.user.ui.UserSearchActivity
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.meeting.view.MeetingToolBar
import com.cydelix.meeting.view.toolbar.ToolBarItemKey
import com.cydelix.service.bean.UserCustomizedRole
import com.cydelix.user.ui.UserUnJoinActivity
import com.sellelor.invite.incoming.IncomingActivity
import com.cydelix.meeting.aisubtitle.AISubtitleLangListActivity
import com.cydelix.meeting.aisubtitle.AISubtitleSettingActivity
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.video.MeetingVideoService
import com.tang.meetingsdk.EngineMeeting
import com.tang.meetingsdk.QSStreamType
import com.cydelix.sdk.manager.TangService
import org.robolectric.shadows.ShadowCamera
import com.sellelor.common.utils.ToolsUtil
import com.sellelor.invite.bean.body.InviteEntity
import com.sellelor.invite.bean.body.MsgData
import com.sellelor.invite.bean.body.MsgEffect
import com.sellelor.invite.bean.body.MsgEntity
import com.sellelor.invite.constant.Action
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sellelor.interaction.RealInteraction
import kotlinx.coroutines.runBlocking
import org.robolectric.android.controller.ActivityController
import org.json.JSONObject
import java.io.BufferedReader
import java.net.Socket
import java.net.URL
import java.util.Base64
import java.util.zip.Inflater

/**
 * The start command's start: the app pointed at the stand-ins before consent, driven on as a user would; a settings
 * change, an in-meeting people search, a camera switch while shared, an AI subtitle language pick, the account's
 * phone and password change and cancellation, the market's upgrade, the drawer's personal room link, VIP home and contacts
 * menu and an app invite from the meeting's un-joined list reach their stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class StandInStartTest {

    private val standIns = StartStandIns(RuntimeEnvironment.getApplication())

    init {
        // as BaselibManager at the start (once a JVM here): the startup that consent replays runs on utilcode's app
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        AppPreferences.revokePrivacyApproval()
        JoinedMeeting().leave() // the app's quit of the meeting joined
        AccountWrapper.onLogout()
        PreloadManager.INSTANCE.release()
        ChannelManager.releaseChannel() // the IM connection's threads are the process's: ended as the app's logout ends them, the next login opens its own
        UserManager.getLoginStateListeners().clear() // each test's app adds its own (a new process starts with none): else the n-th test's login logs the IM in n times
        contact.logoutContacts() // the contacts module's services keep this test's server (a new process starts without them)
        standIns.close()
    }

    @Test
    fun fromTheStartALoginAgainstTheStandInsOpensTheChatTab() {
        val main = loggedIn()
        standIns.openTab(main, TabType.CHAT)
        assertTrue(main.supportFragmentManager.fragments.first { it.isVisible } is ChatListFragment)
        // back to the meetings and on to the chat again: each tab change checks the chat's sync
        standIns.openTab(main, TabType.MEETING)
        standIns.openTab(main, TabType.CHAT)
        assertTrue(main.supportFragmentManager.fragments.first { it.isVisible } is ChatListFragment)
    }

    /** The chat tab's rows: the last message's text of each. */
    private fun chatRows(main: MainTabActivity): List<String> {
        val rows = main.findViewById<ListView>(R.id.msgListView)
        val adapter = rows.adapter ?: return emptyList()
        return (rows.headerViewsCount until adapter.count - rows.footerViewsCount)
            .map { adapter.getView(it, null, rows).findViewById<TextView>(R.id.session_item_content_tv).text.toString() }
    }

    /** The last texts of the sessions the chat keeps for the user logged in. */
    private fun storedTexts() = (SessionManager.getInstance().queryConfSessions(0, Long.MAX_VALUE, 20).body as List<*>)
        .map { ((it as SessionInfo).lastMsg?.content as? TextContent)?.text }

    @Test
    fun fromTheStartTextsToTheNextUserAfterALogoutAreListedInHisChatAlone() {
        val bo = SignInServer.Account(5003, "Start#5003", mobile = "13800005003", name = "Bo Start").also { standIns.signIn.accounts.add(it) }
        val ann = loggedIn()
        assertTrue(standIns.runUntil(ann) { standIns.ucas.isStreaming(5001) })
        ImTransportTest.postAs(42, ChatRoomTest.textPacket(42, 5001, "for Ann"))
        assertTrue(standIns.runUntil(ann) { storedTexts() == listOf("for Ann") })
        // the IM server closes her session for a login elsewhere: the app logs her out, its login screen follows
        standIns.ucas.push(5001, "close", "conflict".toByteArray())
        val main = Robolectric.buildActivity(MainTabActivity::class.java,
            standIns.login(standIns.awaitStarted(ann, LoginIndexActivity::class.java)!!, bo)).setup().get()
        assertTrue(standIns.runUntil(main) { standIns.ucas.isStreaming(5003) })
        ImTransportTest.postAs(43, ChatRoomTest.textPacket(43, 5003, "for Bo"))
        assertTrue(standIns.runUntil(main) { "for Bo" in storedTexts() })
        standIns.openTab(main, TabType.CHAT)
        assertTrue(standIns.runUntil(main) { chatRows(main).isNotEmpty() })
        assertEquals(listOf("for Bo"), chatRows(main))
    }

    /** A member's text in the chat of meeting [eventId], posted to the IM server for [userId] as the member's app posts it. */
    private fun meetingText(userId: Int, eventId: Int, text: String) = ImTransportTest.postAs(42, ContentSerializer.serialize(
        ChatRoomTest.meetingHead(ConfChatMessageId.TextType.value, eventId).setTo(JID(userId, 1, 0)),
        UcMessageBody().setConfChat(ConfChatContent().setEventId(eventId).setConfId(eventId).setText(TextContent(TextContentType.PlainText.value.toByte(), text)))))

    @Test
    fun fromTheStartTheDrawersAccountSwitchMovesTheChatToTheAccountSwitchedTo() {
        // the mobile's second company: the login asks which, the first (Acme, 5001) is picked
        standIns.signIn.accounts.add(SignInServer.Account(5002, standIns.account.password, mobile = standIns.account.mobile, siteId = 2, company = "Globex"))
        standIns.pointApp()
        val login = Robolectric.buildActivity(LoginIndexActivity::class.java, standIns.consent(standIns.launch())).setup().get()
        login.findViewById<EditText>(com.sellelor.loginsdk.R.id.ul_login_account).setText(standIns.account.mobile)
        login.findViewById<EditText>(com.sellelor.loginsdk.R.id.ul_login_password).setText(standIns.account.password)
        login.findViewById<View>(com.sellelor.loginsdk.R.id.ul_login_btn).performClick()
        val companies = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as? AlertDialog }
        assertTrue(standIns.runUntil(login) { companies() != null })
        shadowOf(companies()!!.listView).performItemClick(0)
        val acme = Robolectric.buildActivity(MainTabActivity::class.java, standIns.awaitStarted(login, MainTabActivity::class.java)).setup()
        val main = acme.get()
        standIns.openTab(main, TabType.CHAT)
        assertTrue(standIns.runUntil(main) { standIns.ucas.isStreaming(5001) })
        meetingText(5001, 4801, "for Acme")
        standIns.runUntil(main) { chatRows(main) == listOf("for Acme") }
        assertEquals(listOf("for Acme"), chatRows(main))

        // the drawer's switch to Globex (the accounts as the web home fetches them)
        AppLoginHelper.getAccountList(UserManager.umsToken!!.token)
        assertTrue(standIns.runUntil(main) { UserManager.account.getAccountList()?.size == 2 })
        main.findViewById<View>(R.id.switchAccount).performClick()
        val picker = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !is AlertDialog } }
        assertTrue(standIns.runUntil(main) { picker() != null })
        val accounts = picker()!!.findViewById<RecyclerView>(R.id.rv_accounts).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        accounts.getChildAt(1).performClick()
        val switch = Robolectric.buildActivity(AccountSwitchLoadingActivity::class.java, standIns.awaitStarted(main, AccountSwitchLoadingActivity::class.java)).setup().get()
        acme.pause().stop().destroy() // the finished main tabs leave
        val globex = Robolectric.buildActivity(MainTabActivity::class.java, standIns.awaitStarted(switch, MainTabActivity::class.java)).setup().get()
        assertEquals(5002, UserManager.account.userId)
        standIns.openTab(globex, TabType.CHAT)
        // a text to Globex reaches its list, which holds none of Acme's
        assertTrue(standIns.runUntil(globex) { standIns.ucas.isStreaming(5002) })
        meetingText(5002, 4802, "for Globex")
        assertTrue(standIns.runUntil(globex) { chatRows(globex).isNotEmpty() })
        assertEquals(listOf("for Globex"), chatRows(globex))
        // the switch logged in as Globex once and opened one main screen (no second one under it)
        assertEquals(1, standIns.signIn.bodies.count { it.first == "/authserver/auth/login" && JSONObject(it.second).getJSONObject("data").optInt("user_id") == 5002 })
        assertTrue((standIns.started + generateSequence { shadowOf(globex).nextStartedActivity }).none { it.component?.className == MainTabActivity::class.java.name })
    }

    @Test
    fun fromTheStartTheMeetingServersMeetingIsJoinedByItsCode() {
        val meeting = standIns.joinMeeting(loggedIn(), "51515151")
        assertNotNull(meeting)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(meeting!!.isFinishing)
    }

    @Test
    fun fromTheStartASettingsChangeIsSavedOnTheSettingsServer() {
        standIns.settings.put(standIns.account.umsUserId, "conferenceset", "showRecord", "1")
        val main = loggedIn()
        main.findViewById<View>(R.id.settings).performClick()
        val screen = Robolectric.buildActivity(SettingsActivity::class.java, standIns.awaitStarted(main, SettingsActivity::class.java)).setup()
        val page = screen.get()
        val group = page.getString(com.sellelor.settings.R.string.gnet_setting_meeting_record)
        standIns.runUntil(page) { page.window.decorView.find { it is TextView && it.text.toString() == group } != null }
        (page.window.decorView.find { it is TextView && it.text.toString() == group }!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (page.window.decorView.find { it is ComSwitch } as ComSwitch).performClick()
        assertTrue(standIns.runUntil(page) { standIns.settings.valueOf(standIns.account.umsUserId, "conferenceset", "showRecord") == "0" })
        // its refresh receiver is process-wide: a page left open would reload in the next test's start
        screen.pause().stop().destroy()
    }

    @Test
    fun fromTheStartAnInMeetingPeopleSearchFindsTheLivesViewers() {
        standIns.meetings.meetings.getValue("51515151").cmdline = "&roleList=8" // the user may see the whole list
        val meeting = standIns.joinMeeting(loggedIn(), "51515151")!!
        UserSearchActivity.start(meeting)
        val search = Robolectric.buildActivity(UserSearchActivity::class.java, shadowOf(meeting).nextStartedActivity).setup().get()
        search.findViewById<EditText>(com.cydelix.tangmeeting.R.id.gnet_user_search_input).setText("carol")
        search.findViewById<View>(com.cydelix.tangmeeting.R.id.gnet_user_search_action).performClick()
        assertTrue(standIns.runUntil(search) { search.window.decorView.find { it is TextView && it.text.toString() == "Carol Viewer" } != null })
    }

    @Test
    fun fromTheStartThePhoneChangesToTheNewNumberWithTheCodeSentToIt() {
        loggedIn()
        // nothing in the app opens the phone change yet (README): its screen, as the manifest names it
        val page = Robolectric.buildActivity(UpdatePhoneActivity::class.java).setup().get()
        assertTrue(standIns.runUntil(page) { page.findViewById<TextView>(R.id.tv_country_code).text.isNotEmpty() })
        page.findViewById<EditText>(R.id.et_mobile).setText("13900005001")
        page.findViewById<View>(R.id.btn_fetch_verify_code).performClick()
        assertTrue(standIns.runUntil(page) { standIns.signIn.codeSentTo("13900005001") != null })
        page.findViewById<EditText>(R.id.et_verify_code).setText(standIns.signIn.codeSentTo("13900005001"))
        page.findViewById<View>(R.id.gnet_up_btn_complete).performClick()
        assertTrue(standIns.runUntil(page) { page.isFinishing })
        assertEquals("13900005001", standIns.account.mobile)
        assertEquals("13900005001", UserManager.account.profile?.mobile)
    }

    @Test
    fun fromTheStartThePasswordIsChangedOnTheSignInServer() {
        val main = loggedIn()
        // nothing in the app opens the password page (README): as its one opener, AppProvider.openWebView, does
        ProviderManager.appProvider.openWebView(main, "Set your password", false, UserManager.umsToken!!.token)
        val page = Robolectric.buildActivity(UpdatePwdActivity::class.java, standIns.awaitStarted(main, UpdatePwdActivity::class.java)).setup().get()
        page.findViewById<EditText>(R.id.gnet_upw_pwd_new_il).setText("New#pwd2")
        page.findViewById<EditText>(R.id.gnet_upw_pwd_new_confrim_il).setText("New#pwd2")
        page.findViewById<View>(R.id.gnet_upw_btn_complete).performClick()
        assertTrue(standIns.runUntil(page) { page.isFinishing })
        assertEquals("New#pwd2", standIns.account.password)
    }

    @Test
    fun fromTheStartTheAccountIsCancelledWithTheCodeSentToItsMobile() {
        loggedIn()
        // its notice, as the permission page's cancel-account row opens it, the agreement ticked
        val notice = Robolectric.buildActivity(AccountCancellationActivity::class.java).setup().get()
        notice.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        notice.findViewById<View>(R.id.cancellationBtn2).performClick()
        val page = Robolectric.buildActivity(AccountValidationActivity::class.java, shadowOf(notice).nextStartedActivity).setup().get()
        assertEquals(page.getString(R.string.gnet_update_pwd_identify_moible_stub, "+86138****5001"), page.findViewById<TextView>(R.id.identify_type_tv).text.toString())
        page.findViewById<View>(R.id.fetch_verify_code_cdw).performClick()
        // a code to a mobile needs the image captcha first
        val captcha = { ShadowDialog.getLatestDialog() as? SmCaptchaDialog }
        assertTrue(standIns.runUntil(page) { captcha()?.findViewById<ImageView>(com.sellelor.loginsdk.R.id.captcha_verify_image_iv)?.drawable != null })
        captcha()!!.findViewById<EditText>(com.sellelor.loginsdk.R.id.captcha_verify_image_content).setText(standIns.signIn.lastCaptchaCode())
        captcha()!!.findViewById<View>(com.sellelor.loginsdk.R.id.gnet_captcha_ok).performClick()
        assertTrue(standIns.runUntil(page) { standIns.signIn.codeSentTo("13800005001") != null })
        page.findViewById<EditText>(R.id.et_verify_input).setText(standIns.signIn.codeSentTo("13800005001"))
        page.findViewById<View>(R.id.gnet_upw_btn_next).performClick()
        assertTrue(standIns.runUntil(page) { standIns.signIn.accounts.isEmpty() && !UserManager.isLogined })
    }

    @Test
    fun fromTheStartTheDrawerShowsThePersonalRoomsLinkAndOpensTheVipHome() {
        val main = loggedIn()
        val room = personalRoomPage(main)
        assertEquals("50015002", room.findViewById<TextView>(R.id.fix_meeting_attendee_code).text.toString())
        assertTrue(room.findViewById<TextView>(R.id.fix_meeting_join_url).text.startsWith("${standIns.meetings.server.url("/")}K/"))
        // the VIP center (hidden by the first commit's marketingClose, README) opens the member center's VIP home
        main.findViewById<View>(R.id.vipCenter).performClick()
        val vip = Robolectric.buildActivity(MarketActivity::class.java, standIns.awaitStarted(main, MarketActivity::class.java)).setup().get()
        val web = shadowOf(vip.findViewById<ViewGroup>(com.sellelor.market.R.id.webFrame).getChildAt(0) as WebView)
        assertTrue(standIns.runUntil(vip) { web.lastLoadedUrl != null })
        assertEquals(200, OkHttpClient().newCall(Request.Builder().url(web.lastLoadedUrl).build()).execute().code())
    }

    /** The drawer's contacts menu, after consent and login. */
    private fun contactsMenu(): MenuActivity {
        val main = loggedIn()
        main.findViewById<View>(R.id.contacts).performClick()
        return Robolectric.buildActivity(MenuActivity::class.java, standIns.awaitStarted(main, MenuActivity::class.java)).setup().get()
    }

    @Test
    fun fromTheStartTheContactsMenuShowsItsTitleRowOrItsSearchRow() {
        val menu = contactsMenu()
        val back = menu.findViewById<View>(com.sellelor.contact.R.id.btn_back)
        val search = menu.findViewById<View>(com.sellelor.contact.R.id.searchEdit)
        assertTrue(back.isShown && !search.isShown)
        aMomentLater()
        menu.findViewById<View>(com.sellelor.contact.R.id.btn_search).performClick()
        assertTrue(standIns.runUntil(menu) { search.isShown } && !back.isShown)
        aMomentLater()
        menu.findViewById<View>(com.sellelor.contact.R.id.btnCancel).performClick()
        assertTrue(standIns.runUntil(menu) { back.isShown } && !search.isShown)
    }

    /** The account upgrade as the end of a free room's time opens it for its host (`FreeMeetingTimerTest`). */
    private fun accountUpgrade(main: MainTabActivity): AccountUpgradeActivity {
        MarketManager.exitMarket(main)
        return Robolectric.buildActivity(AccountUpgradeActivity::class.java, standIns.awaitStarted(main, AccountUpgradeActivity::class.java)).setup().get()
    }

    @Test
    fun fromTheStartAnUpgradeIsAppliedForAtTheMarketOnce() {
        val main = loggedIn()
        fun apply(): String {
            val upgrade = accountUpgrade(main)
            upgrade.window.decorView.findViewById<View>(com.sellelor.market.R.id.apply_upgrade_tv).performClick()
            assertTrue(standIns.runUntil(upgrade) { upgrade.isFinishing })
            return ShadowToast.getTextOfLatestToast().toString()
        }
        assertEquals(main.getString(com.sellelor.market.R.string.gnet_account_upgrade_sent), apply())
        assertEquals(setOf(60000), standIns.market.applications[5001L])
        // the same product again: refused
        assertEquals(main.getString(com.sellelor.market.R.string.gnet_account_upgrade_send_fail), apply())
    }

    @Test
    fun fromTheStartBuyingARoomOpensTheAccountsRoomBuyPage() {
        val upgrade = accountUpgrade(loggedIn())
        upgrade.window.decorView.findViewById<View>(com.sellelor.market.R.id.buy_self_tv).performClick()
        val page = shadowOf(upgrade).nextStartedActivity.dataString!!
        // one URL parameter: the account's id, Base64 on one line
        assertEquals("${standIns.signIn.roomBuyUrl}?secret=${Base64.getEncoder().encodeToString("5001".toByteArray())}", page)
    }

    @Test
    fun fromTheStartAnAppCallFromTheUnjoinedListShowsOnTheInviteesApp() {
        val invitee = imConnection(42) // Pavel's phone, signed in to the IM server
        val list = hostsUnjoinedList(loggedIn()).get()
        callTheFirstInvitee(list)

        // the call-center hands the invite to her IM connection ...
        assertTrue(standIns.runUntil(list) { invitee.ready() })
        val line = invitee.readLine()
        assertEquals("signal", JSONObject(line).getString("type"))
        // ... and her app shows it: here this app, out of the meeting, given the same signal
        JoinedMeeting().leave()
        standIns.ucas.push(5001, "signal", inviteMessage(line).toByteArray())
        val incoming = Robolectric.buildActivity(IncomingActivity::class.java, standIns.awaitStarted(list, IncomingActivity::class.java)).setup().get()
        assertEquals("Start review", incoming.findViewById<TextView>(com.sellelor.invite.R.id.txt_tip).text.toString())
        app.invite2.InviteManager.dismiss() // its ring and countdown are the process's: the next test starts without them
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun fromTheStartAnAppCallFromTheNextMeetingsUnjoinedListReachesTheInvitee() {
        val invitee = imConnection(42) // Pavel's phone
        val main = loggedIn()
        hostsUnjoinedList(main).pause().stop().destroy() // its close logs the invite session out
        JoinedMeeting().leave()
        // the next meeting's list: "Call" on Pavel's row
        aMomentLater() // the join's tap
        val list = hostsUnjoinedList(main).get()
        callTheFirstInvitee(list)
        assertTrue(standIns.runUntil(list) { invitee.ready() })
        val signal = inviteMessage(invitee.readLine())
        assertTrue(signal, signal.contains("\"out_call\""))
        assertTrue(signal, signal.contains("Ann Start")) // the caller's name, which her invite shows
    }

    @Test
    fun fromTheStartACameraSwitchWhileSharedMovesTheOneStreamToTheOtherCamera() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val meeting = standIns.joinMeeting(loggedIn(), "51515151")!!
        ServiceManager.getService<MeetingVideoService>().startVideoShare() // her camera on, as the tool bar's video button does for the host
        assertTrue(standIns.runUntil(meeting) { EngineMeeting.current().capturingCamera() != null })
        val shared = { TangService.getInstance().streamManager.streamList.filter { it.streamType == QSStreamType.video && it.sourceId == 5001L } }
        val first = shared().single()
        val firstCamera = EngineMeeting.current().capturingCamera()!!

        meeting.findViewById<View>(com.cydelix.tangmeeting.R.id.gnet_meeting_bar_switch_camera).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val moved = shared().single()
        assertEquals(first.streamId, moved.streamId)
        assertEquals(ConfigService.cameraId.toString(), moved.deviceId)
        assertTrue(first.deviceId != moved.deviceId)
        assertTrue(shadowOf(firstCamera).isReleased)
        assertFalse(shadowOf(EngineMeeting.current().capturingCamera()!!).isReleased)
    }

    @Test
    fun fromTheStartAnAiSubtitleLanguagePickedFromTheListReachesTheEngine() {
        val meeting = standIns.joinMeeting(loggedIn(), "51515151")!!
        meeting.handleAISubtitle() // the more menu's AI subtitles
        meeting.findViewById<View>(com.cydelix.tangmeeting.R.id.gnet_aisubtitle_status_layout).performClick()
        val settings = Robolectric.buildActivity(AISubtitleSettingActivity::class.java, standIns.awaitStarted(meeting, AISubtitleSettingActivity::class.java)).setup().get()
        settings.findViewById<View>(com.cydelix.tangmeeting.R.id.cl_subtitle_translate_lang).performClick()
        val page = Robolectric.buildActivity(AISubtitleLangListActivity::class.java, standIns.awaitStarted(settings, AISubtitleLangListActivity::class.java)).setup().get()
        val japanese = { page.window.decorView.find { it is TextView && it.text.toString() == "Japanese" } }
        assertTrue(standIns.runUntil(page) { japanese() != null })
        (japanese()!!.parent as View).performClick()
        assertEquals("ja-JP", EngineMeeting.current().aiTranslation())
    }

    /** The contacts menu's Enterprise page with Acme's one row, Sales, entered (Bob Li in it), and its breadcrumb bar. */
    private fun salesBreadcrumb(): Pair<MenuActivity, ContactNavigationBar> {
        standIns.contacts.department(10, "Acme", 0)
        standIns.contacts.department(11, "Sales", 10)
        standIns.contacts.contact(1, "Bob Li", "13800000002", 11)
        val menu = contactsMenu()
        aMomentLater()
        menu.findViewById<View>(com.sellelor.contact.R.id.enterprise).performClick()
        val row = { menu.findViewById<RecyclerView>(com.sellelor.contact.R.id.recyclerView)?.findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue(standIns.runUntil(menu) { row() != null })
        row()!!.findViewById<View>(com.sellelor.contact.R.id.content).performClick()
        return menu to menu.findViewById(com.sellelor.contact.R.id.topBar)
    }

    /** The contrast [contrast] measures once the night skin is on; the day skin is restored after. */
    private fun underNightSkin(contrast: () -> Double): Double {
        SkinManager.changeSkin("night.skin")
        return contrast().also { SkinManager.restoreDefaultSkin() }
    }

    /** The Enterprise page's bar shows "Contacts" beside the department entered, readable on Light and Dark. */
    @Test
    fun fromTheStartTheEnterpriseBreadcrumbNamesContactsReadably() {
        val (menu, bar) = salesBreadcrumb()
        val first = { bar.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(com.sellelor.contact.R.id.title) }
        assertTrue(standIns.runUntil(menu) { bar.adapter!!.itemCount == 3 && first() != null })
        assertEquals(menu.getString(com.sellelor.contact.R.string.ct_title_menu), first()!!.text.toString())
        val contrast = { ColorUtils.calculateContrast(first()!!.currentTextColor, (bar.background as ColorDrawable).color) }
        assertTrue(contrast() > 4.5)
        assertTrue(underNightSkin(contrast) > 3)
    }

    /** The Enterprise breadcrumb's crumbs stand on one line, apart, an arrow between each and the next. */
    @Test
    fun fromTheStartTheEnterpriseBreadcrumbStandsOnOneLineApart() {
        val (menu, bar) = salesBreadcrumb()
        val items = { (0..2).mapNotNull { bar.findViewHolderForAdapterPosition(it)?.itemView } }
        assertTrue(standIns.runUntil(menu) { bar.adapter!!.itemCount == 3 && items().size == 3 && !bar.isLayoutRequested })
        // left, top, right, bottom of a view in the window
        fun box(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { listOf(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val titles = items().map { box(it.findViewById(com.sellelor.contact.R.id.title)) }
        assertEquals(listOf(titles[0][1], titles[0][1]), listOf(titles[1][1], titles[2][1]))
        val arrow = box(items()[0].findViewById(com.sellelor.contact.R.id.arrow))
        assertTrue(arrow[0] >= titles[0][2] && arrow[1] < titles[0][3] && arrow[3] > titles[0][1])
        assertTrue(titles[1][0] > arrow[2])
    }

    /** An Enterprise row of a colleague not blocked shows no "Unblock" and no blacklist badge; a blocked one's badge reads "Blacklisted". */
    @Test
    fun fromTheStartAnEnterpriseRowOfAColleagueNotBlockedShowsNoUnblock() {
        standIns.contacts.contact(2, "Cara Wu", "13800000003", 11)
        standIns.contacts.blacklist.add("2")
        val (menu, _) = salesBreadcrumb()
        assertTrue(standIns.runUntil(menu) { shownName(menu, "Bob Li") != null })
        val row = shownName(menu, "Bob Li")!!.parent.parent as View
        val unblock = menu.getString(com.sellelor.contact.R.string.ct_info_btn_blacklist_cancel)
        assertNull(row.find { it is TextView && it.text.toString() == unblock && it.isShown })
        val badge = row.findViewById<TextView>(com.sellelor.contact.R.id.blackList)
        assertFalse(badge.isShown)
        assertEquals(menu.getString(com.sellelor.contact.R.string.ct_info_blacklist), badge.text.toString())
        val blocked = { shownName(menu, "Cara Wu")?.let { (it.parent as View).findViewById<TextView>(com.sellelor.contact.R.id.blackList) } }
        assertTrue(standIns.runUntil(menu) { blocked()?.isShown == true } && blocked()!!.text.toString() == badge.text.toString())
    }

    /** The contacts menu's search page opened (its search row shown). */
    private fun contactsSearch(): MenuActivity {
        val menu = contactsMenu()
        aMomentLater()
        menu.findViewById<View>(com.sellelor.contact.R.id.btn_search).performClick()
        return menu
    }

    /** The view of [menu] showing the name [name] (a search hit's), if one is shown. */
    private fun shownName(menu: MenuActivity, name: String) =
        menu.window.decorView.find { it.id == com.sellelor.contact.R.id.name && (it as TextView).text.toString() == name && it.isShown }

    /** The contacts search shows the recent searches alone with no word, the result tabs alone with one; its offline tip says so in words. */
    @Test
    fun fromTheStartTheContactsSearchShowsRecentSearchesOrResultTabs() {
        standIns.contacts.department(10, "Acme", 0)
        standIns.contacts.contact(1, "Bob Li", "13800000002", 10)
        val menu = contactsSearch()
        val records = { menu.findViewById<View>(com.sellelor.contact.R.id.searchRecord) }
        val tabs = { menu.findViewById<View>(com.sellelor.contact.R.id.tablayout) }
        assertTrue(standIns.runUntil(menu) { records()?.isShown == true } && !tabs()!!.isShown)
        assertEquals(menu.getString(R.string.common_nonetwork_msg), menu.findViewById<TextView>(com.sellelor.contact.R.id.tip_net).text.toString())
        menu.findViewById<EditText>(com.sellelor.contact.R.id.searchEdit).setText("bob")
        // its hit listed: the search has answered (one failing after the test's end toasts into the next test)
        assertTrue(standIns.runUntil(menu) { tabs()!!.isShown && shownName(menu, "Bob Li") != null } && !records()!!.isShown)
    }

    /** A recent search's footer shows its word ("Clear all") whole, readable under Light and Dark. */
    @Test
    fun fromTheStartTheContactsSearchRecordsFooterShowsItsWordReadably() {
        val menu = bobARecentSearch()
        val page = menu.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val clearAll = menu.getString(com.sellelor.contact.R.string.ct_empty_search_record_all_clear)
        val word = { page.find { it is TextView && it.text.toString() == clearAll && it.isShown } as TextView? }
        val whole = Rect()
        assertTrue(standIns.runUntil(menu) { word()?.getGlobalVisibleRect(whole) == true && whole.height() == word()!!.height })
        val contrast = { ColorUtils.calculateContrast(word()!!.currentTextColor, (page.background as ColorDrawable).color) }
        assertTrue(contrast() > 4.5)
        assertTrue(underNightSkin(contrast) > 4.5)
    }

    /** The contacts search with Bob Li (Acme, not blocked) a recent search: his hit opened, then the word cleared. */
    private fun bobARecentSearch(): MenuActivity {
        standIns.contacts.department(10, "Acme", 0)
        standIns.contacts.contact(1, "Bob Li", "13800000002", 10)
        val menu = contactsSearch()
        assertTrue(standIns.runUntil(menu) { menu.findViewById<View>(com.sellelor.contact.R.id.searchRecord)?.isShown == true })
        val edit = menu.findViewById<EditText>(com.sellelor.contact.R.id.searchEdit)
        edit.setText("bob")
        assertTrue(standIns.runUntil(menu) { shownName(menu, "Bob Li") != null })
        (shownName(menu, "Bob Li")!!.parent.parent.parent as View).findViewById<View>(com.sellelor.contact.R.id.content).performClick() // the hit opened: a recent search
        edit.setText("")
        return menu
    }

    /** A recent search of someone not blocked shows no "Blacklisted" and no square; his search hit still shows its department line. */
    @Test
    fun fromTheStartARecentSearchShowsNoBlacklistedNorSquares() {
        val menu = bobARecentSearch()
        val records = menu.findViewById<View>(com.sellelor.contact.R.id.searchRecord)
        assertTrue(standIns.runUntil(menu) { records.find { it.id == com.sellelor.contact.R.id.name && (it as TextView).text.toString() == "Bob Li" && it.isShown } != null })
        val blacklisted = menu.getString(com.sellelor.contact.R.string.ct_info_blacklist)
        val marks = listOf(com.sellelor.contact.R.id.blackList, com.sellelor.contact.R.id.major, com.sellelor.contact.R.id.desc)
        assertNull(records.find { it.isShown && (it.id in marks || it is TextView && it.text.toString() == blacklisted) })
        menu.findViewById<EditText>(com.sellelor.contact.R.id.searchEdit).setText("bob")
        val department = { shownName(menu, "Bob Li")?.let { (it.parent.parent.parent as View).findViewById<TextView>(com.sellelor.contact.R.id.departMent) } }
        assertTrue(standIns.runUntil(menu) { department()?.isShown == true && department()!!.text.isNotEmpty() })
    }

    /** The contacts menu's Personal page with the phone book's reading allowed: its reading offered (no phone book read yet), and accepted. */
    private fun personalPageAccepted(): MenuActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val menu = contactsMenu()
        aMomentLater()
        menu.findViewById<View>(com.sellelor.contact.R.id.personal).performClick()
        val confirm = { menu.window.decorView.find { it.id == com.sellelor.contact.R.id.tv_confirm && it.isShown } }
        assertTrue(standIns.runUntil(menu) { confirm() != null })
        confirm()!!.performClick()
        return menu
    }

    /** The Personal page shows its breadcrumb at its top above the list, and no stray squares. */
    @Test
    fun fromTheStartThePersonalPageShowsItsBreadcrumbAtItsTop() {
        val menu = personalPageAccepted()
        val bar = { menu.findViewById<ContactNavigationBar>(com.sellelor.contact.R.id.topBar) }
        val first = { bar()?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(com.sellelor.contact.R.id.title) }
        assertTrue(standIns.runUntil(menu) { bar()?.adapter?.itemCount == 2 })
        standIns.runUntil(menu) { first() != null }
        val list = menu.findViewById<RecyclerView>(com.sellelor.contact.R.id.recyclerView)
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertTrue(bar()!!.isShown && bar()!!.height > 0 && top(bar()!!) + bar()!!.height <= top(list))
        assertEquals(menu.getString(com.sellelor.contact.R.string.ct_title_menu), first()!!.text.toString())
        val squares = listOf(com.sellelor.contact.R.id.blackListBtn, com.sellelor.contact.R.id.content, com.sellelor.contact.R.id.majorBtn)
        assertNull(menu.window.decorView.find { it.id in squares && generateSequence(it.parent) { p -> p.parent }.none { p -> p === list } })
    }

    /** The Personal page lists the phone book's two contacts once its offer is accepted, and still after the page, opened again, has read it again. */
    @Test
    fun fromTheStartThePersonalPageListsThePhoneBookItRead() {
        // the company's personal contacts on: a missing value counts as "0" (MainTabActivity), which turns the phone book off
        standIns.settings.put(standIns.account.umsUserId, "conferenceset", "pContacts", "1")
        Robolectric.setupContentProvider(DevicePhoneBook::class.java, ContactsContract.AUTHORITY)
        val menu = personalPageAccepted()
        val page = { menu.supportFragmentManager.findFragmentById(com.sellelor.contact.R.id.nav_fragment)?.childFragmentManager?.fragments?.lastOrNull() as? PersonalFragment }
        // the page's read of the phone book has ended, and its contacts are listed
        val listed = {
            standIns.runUntil(menu) { page()?.viewModel?.run { autoSyncToLocal.value == true && !isSyncing() } == true }
                && standIns.runUntil(menu) { shownName(menu, "Dana Sun") != null && shownName(menu, "Evan Hu") != null }
        }
        assertTrue(listed())
        aMomentLater()
        menu.findViewById<View>(com.sellelor.contact.R.id.btn_back).performClick()
        val counted = menu.getString(com.sellelor.contact.R.string.ct_title_menu_personal, 2)
        assertTrue(standIns.runUntil(menu) { menu.findViewById<TextView>(com.sellelor.contact.R.id.contact_personal)?.text.toString() == counted })
        aMomentLater()
        menu.findViewById<View>(com.sellelor.contact.R.id.personal).performClick()
        assertTrue(listed())
    }

    /** The contacts menu's search for [keyword] with its Important tab picked, and that tab's rows as laid out. */
    private fun importantTab(keyword: String): Pair<MenuActivity, () -> List<View>> {
        val menu = contactsSearch()
        val important = menu.getString(com.sellelor.contact.R.string.ct_title_menu_important2)
        val tab = { menu.findViewById<TabLayout>(com.sellelor.contact.R.id.tablayout)?.let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == important } } }
        assertTrue(standIns.runUntil(menu) { tab() != null })
        // the menu has its enterprise's members, among which the search keeps a corporate important hit (first commit)
        standIns.runUntil(menu) { ContactManager.getService<EnterpriseService>().memberIds.isNotEmpty() }
        menu.findViewById<EditText>(com.sellelor.contact.R.id.searchEdit).setText(keyword)
        tab()!!.select()
        return menu to {
            // the paused looper draws no frame: the pager and its pages are laid out here
            val exact = View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY)
            menu.window.decorView.apply { measure(exact, exact); layout(0, 0, 1600, 1600) }
            val list = menu.supportFragmentManager.findFragmentByTag("f${tab()!!.position}")?.view?.findViewById<RecyclerView>(com.sellelor.contact.R.id.searchResult)
            (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }
        }
    }

    /** A marked colleague whom a search from the contacts menu finds is listed under its Important tab. */
    @Test
    fun fromTheStartASearchListsAMarkedColleagueUnderImportant() {
        standIns.contacts.department(30, "Orbit Works", 0)
        standIns.contacts.contact(7, "Priya Shah", "13800000007", 30)
        standIns.contacts.majors.add("7" to "corporate")
        val (menu, rows) = importantTab("priya")
        assertTrue(standIns.runUntil(menu) { rows().any { it.findViewById<TextView>(com.sellelor.contact.R.id.name)?.text?.toString() == "Priya Shah" } })
    }

    /** An important hit of a type the app does not know shows as a row of its type text, readable on Light and Dark. */
    @Test
    fun fromTheStartAnImportantHitOfAnUnknownTypeShowsAsATypeRow() {
        standIns.contacts.department(30, "Orbit Works", 0)
        standIns.contacts.contact(8, "Ravi Menon", "13800000008", 30)
        standIns.contacts.majors.add("8" to "partner")
        val (menu, rows) = importantTab("ravi")
        val type = { rows().firstNotNullOfOrNull { it.findViewById<TextView>(com.sellelor.contact.R.id.type) } }
        assertTrue(standIns.runUntil(menu) { type()?.text?.toString() == "Ravi Menon" })
        val page = menu.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val contrast = { ColorUtils.calculateContrast(type()!!.currentTextColor, (page.background as ColorDrawable).color) }
        assertTrue(contrast() > 4.5)
        assertTrue(underNightSkin(contrast) > 4.5)
    }

    /** As the host of the start's meeting (given client data and Pavel as invitee): its un-joined list opened. */
    private fun hostsUnjoinedList(main: MainTabActivity): ActivityController<UserUnJoinActivity> {
        standIns.meetings.meetings.getValue("51515151").apply {
            clientData = """{"conferenceId":"51","conferenceTitle":"Start review","pcode2":"51515151"}"""
            invitees = """[{"userIdPar":42,"name":"Pavel"}]"""
        }
        val meeting = standIns.joinMeeting(main, "51515151")!!
        EngineMeeting.current().remotePowers(5001, UserCustomizedRole.ROLE_HOST.toLong())
        meeting.findViewById<MeetingToolBar>(com.cydelix.tangmeeting.R.id.meeting_toolBar).getToolItemByKey(ToolBarItemKey.USER_LIST)!!.performClick()
        val notJoined = meeting.findViewById<View>(com.cydelix.tangmeeting.R.id.gnet_unjoin_text)
        assertTrue(standIns.runUntil(meeting) { notJoined.isShown })
        notJoined.performClick()
        return Robolectric.buildActivity(UserUnJoinActivity::class.java, standIns.awaitStarted(meeting, UserUnJoinActivity::class.java)).setup()
    }

    /** A touch on "Call" of the un-joined list's first row (the app call), as a finger gives it: down and up at its centre. */
    private fun callTheFirstInvitee(list: UserUnJoinActivity) {
        val rows = list.findViewById<RecyclerView>(com.cydelix.tangmeeting.R.id.gnet_user_unjoin_list_rv)
        assertTrue(standIns.runUntil(list) { rows.findViewHolderForAdapterPosition(0) != null })
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        val call = row.findViewById<View>(com.cydelix.tangmeeting.R.id.gnet_call_client_layout)
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            row.dispatchTouchEvent(MotionEvent.obtain(now, now, action, (call.left + call.right) / 2f, (call.top + call.bottom) / 2f, 0))
        }
    }

    /** The drawer's personal meeting room page, once the room's link has come (fetched after the login). */
    private fun personalRoomPage(main: MainTabActivity): MeFixMeetingInfoActivity {
        assertTrue(standIns.runUntil(main) { UserManager.account.origin?.shortUrl != null })
        main.findViewById<View>(R.id.meetingInfo).performClick()
        return Robolectric.buildActivity(MeFixMeetingInfoActivity::class.java, standIns.awaitStarted(main, MeFixMeetingInfoActivity::class.java)).setup().get()
    }

    /** The user's next tap comes a moment after the last (ToolsUtil drops one within 500 ms of it, on the wall's clock). */
    private fun aMomentLater() = ToolsUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)

    /** The app's invite message in a signal line of an IM connection. */
    private fun inviteMessage(line: String): String = String(Inflater(true).run {
        setInput(Base64.getDecoder().decode(JSONObject(line).getString("content"))); ByteArray(4096).let { it.copyOf(inflate(it)) }
    })

    /** Pavel's app calls this phone into his meeting after its un-joined list was closed: the invite's screen. */
    private fun invitedAfterTheUnjoinedListWasClosed(): IncomingActivity {
        val main = loggedIn()
        hostsUnjoinedList(main).pause().stop().destroy()
        JoinedMeeting().leave()
        val call = InviteEntity("out_call", MsgEffect("right_now", 0, 0), MsgEntity(Action.CALL.value, MsgData("51515151", "Start review", 42, 30000, "", "Pavel")))
        assertTrue(standIns.runUntil(main) { standIns.ucas.isStreaming(5001) }) // this phone's IM connection
        standIns.ucas.push(5001, "signal", Gson().toJson(call).toByteArray())
        val incoming = Robolectric.buildActivity(IncomingActivity::class.java, standIns.awaitStarted(main, IncomingActivity::class.java)).setup().get()
        assertEquals("Start review", incoming.findViewById<TextView>(com.sellelor.invite.R.id.txt_tip).text.toString())
        aMomentLater()
        return incoming
    }

    @Test
    fun fromTheStartAnAppInviteIsRefusedAfterTheUnjoinedListWasClosed() {
        val caller = imConnection(42) // Pavel's phone
        val incoming = invitedAfterTheUnjoinedListWasClosed()
        incoming.findViewById<View>(com.sellelor.invite.R.id.img_refuse).performClick()
        assertTrue(standIns.runUntil(incoming) { caller.ready() })
        assertTrue(inviteMessage(caller.readLine()).contains("\"CommandID\":${Action.REJECT.value}"))
    }

    @Test
    fun fromTheStartAnAppInviteIsAnsweredAfterTheUnjoinedListWasClosed() {
        val caller = imConnection(42) // Pavel's phone
        val incoming = invitedAfterTheUnjoinedListWasClosed()
        incoming.findViewById<View>(com.sellelor.invite.R.id.img_answer).performClick()
        // the caller hears it taken, and this phone goes on to his meeting's ready screen
        assertTrue(standIns.runUntil(incoming) { caller.ready() })
        assertTrue(inviteMessage(caller.readLine()).contains("\"CommandID\":${Action.RECEIVE.value}"))
        val ready = standIns.awaitStarted(incoming, com.cydelix.ready.ui.ReadyMeetingActivity::class.java)!!
        assertEquals("51515151", (ready.getSerializableExtra("ConferenceReq") as com.cydelix.sdk.MeetingReq).pcode)
        app.invite2.InviteManager.dismiss() // its ring and countdown are the process's: the next test starts without them
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun fromTheStartTheInteractionStatusIsAnsweredAsTheHostHandsOver() {
        // the interaction server drew this user (the meeting's user 5001) in the meeting's spring draw
        standIns.interaction.draws["61"] = JsonParser.parseString("""{"prizeId":"61","prizeTitle":"Spring draw","prizeNumber":1,"prizeState":2,
            "winners":[{"user":{"tempUserId":"5001"}}]}""").asJsonObject
        val meeting = standIns.joinMeeting(loggedIn(), "51515151")!!
        EngineMeeting.current().remotePowers(5001, UserCustomizedRole.ROLE_HOST.toLong())
        EngineMeeting.current().remoteJoin(9, "Bob")
        shadowOf(Looper.getMainLooper()).idle()
        // the host makes Bob host (the participants' menu): the interaction asks what is running for this user
        val users = ServiceManager.getService<com.cydelix.service.user.UserService>()
        assertTrue(users.switchMaster(users.getSelf(), users.findUser(9)))
        assertTrue(standIns.runUntil(meeting) { runBlocking { RealInteraction.getInteractionInfo(false, false).hasPrize } })
        RealInteraction.clearAllStatus() // the meeting's interaction state is the process's: the next test starts without it
    }

    /** A user's IM connection (the stream the IM server hands her packets on), taken as her phone does. */
    private fun imConnection(userId: Int): BufferedReader {
        val socket = Socket("127.0.0.1", URL(standIns.ucas.url()).port).apply { soTimeout = 10_000 }
        socket.getOutputStream().write("GET /stream HTTP/1.1\r\nuc_uid: $userId\r\n\r\n".toByteArray())
        return socket.getInputStream().bufferedReader().apply { while (readLine().isNotEmpty()) Unit } // the answer's head
    }

    private fun View.find(predicate: (View) -> Boolean): View? {
        if (predicate(this)) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(predicate)?.let { return it }
        return null
    }

    /** Consent and login from the start: the main tabs. */
    private fun loggedIn(): MainTabActivity {
        standIns.pointApp()
        val login = standIns.consent(standIns.launch())
        assertNotNull(login)
        // the CAS host set before consent held over the startup that consent replays
        assertEquals(standIns.signIn.url(), UserManager.getCasServer())
        val mainIntent = standIns.login(login!!)
        assertNotNull(mainIntent) // the login opens the main tabs
        val main = Robolectric.buildActivity(MainTabActivity::class.java, mainIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5001, UserManager.account.userId)
        return main
    }

    @Test
    fun aLoggedOutStartWithTheCasServerDownReachesLogin() {
        standIns.pointApp()
        standIns.signIn.close()
        val login = standIns.consent(standIns.launch())
        assertEquals(LoginIndexActivity::class.java.name, login?.component?.className)
    }

    /** The room [link] opens as a browser hands it to the app's link filter: the code its ready screen joins. */
    private fun roomCodeOpenedBy(link: String): String? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
        val join = Robolectric.buildActivity(LinkJoinActivity::class.java, standIns.awaitStarted(launch, LinkJoinActivity::class.java)).setup().get()
        val ready = standIns.awaitStarted(join, com.cydelix.ready.ui.ReadyMeetingActivity::class.java)!!
        return (ready.getSerializableExtra("ConferenceReq") as com.cydelix.sdk.MeetingReq).pcode
    }

    @Test
    fun fromTheStartThePersonalRoomsLinkOpensTheRoom() {
        val room = personalRoomPage(loggedIn())
        // the link copied from the room's page
        assertEquals("50015002", roomCodeOpenedBy(room.findViewById<TextView>(R.id.fix_meeting_join_url).text.toString()))
    }

    @Test
    fun fromTheStartAPersonalRoomsLinkOpensTheRoomBeforeAnyLogin() {
        // the account's app on another phone: signed in there (its web login's token, a session), its room's link
        fun post(path: String, data: JSONObject, session: String = "") = JSONObject(OkHttpClient().newCall(Request.Builder()
            .url(standIns.signIn.url() + path).header("Session-Id", session)
            .post(RequestBody.create(MediaType.get("application/json"), data.toString())).build()).execute().body()!!.string()).getJSONObject("data")
        val token = JSONObject(standIns.signIn.ssoResponse(5001)).getJSONObject("data").getString("token")
        val session = post("authserver/auth/login", JSONObject().put("data", JSONObject().put("token", token).put("user_id", 5001)))
        val link = post("accountserver/account/shorturl", JSONObject(), session.getJSONObject("login").getString("session_id"))
        // this phone: consent, the login screen, never logged in; the link opened from the browser
        standIns.pointApp()
        assertNotNull(standIns.consent(standIns.launch()))
        assertEquals("50015002", roomCodeOpenedBy(link.getString("attendee_join_url")))
    }

    @Test
    fun fromTheStartTheMainTabsShowThePromotionAndKeepTheAccountsMarketInfo() {
        val given = standIns.market.marketInfos.getValue(5001L).put("isPromotion", 1) // a promotion, shown once a version
        val main = loggedIn()
        assertTrue(standIns.runUntil(main) { UserManager.account.userMarketInfo?.mktHomePageUrl == given.getString("mktHomePageUrl") })
        assertEquals(given.getString("mktBuyUrl"), UserManager.account.userMarketInfo!!.mktBuyUrl)
        // the promotion's page over the main tabs, opened with the account's data
        val promotion = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.find { it is WebView } as WebView? }
        assertTrue(standIns.runUntil(main) { promotion() != null })
        val page = shadowOf(promotion()!!).lastLoadedUrl
        assertTrue(page, page.startsWith("${given.getString("mktHomePageUrl")}?etdata="))
    }
}
