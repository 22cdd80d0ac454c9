package com.sellelor.onemeeting

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.AppPreferences
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.cydelix.media.GNetMedia
import com.cydelix.media.fs.FsUploadListener
import com.cydelix.meeting.handup.HandAskData
import com.cydelix.meeting.handup.HandUpViewModel
import com.blankj.utilcode.util.Utils
import com.sellelor.account.UserManager
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.common.domain.Domain
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.contact.ContactManager
import com.sellelor.contact.ui.MenuActivity
import com.sellelor.document.DocManager
import com.sellelor.dsbridge.PreloadManager
import com.sellelor.log.LogManager
import com.sellelor.log.feedback.FeedbackActivity
import com.sellelor.loginsdk.api.ApiService
import com.sellelor.loginsdk.ui.login.LoginIndexActivity
import com.sellelor.market.config.Market
import com.sellelor.onemeeting.ui.about.AboutActivity
import com.sellelor.onemeeting.ui.main.KeptSdkUrls
import com.sellelor.onemeeting.ui.main.MainTabActivity
import com.sellelor.settings.AppFeatureManager
import com.sellelor.settings.SettingsApi
import com.sellelor.settings.SettingsServerStandIn
import com.sellelor.settings.bean.base.SetType
import com.sellelor.settings.ui.ComSwitch
import com.sellelor.settings.ui.SettingsActivity
import com.sellelor.update.UpdateServerStandIn
import app.invite.InviteManager
import app.invite2.InviteManager as RingingInvite
import contact.ContactServerStandIn
import contact.logoutContacts
import document.DocServerStandIn
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import signin.SignInServer
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * After a login the app hands the user on to the SDK's proxies: settings, contacts, documents, market,
 * feedback, the update check and invites reach the servers the login's server list names; logout ends them.
 */
@RunWith(RobolectricTestRunner::class)
class LoginHandOnTest {

    @get:Rule
    val sdkUrls = KeptSdkUrls()

    private val app get() = RuntimeEnvironment.getApplication()
    private val userId = 4001
    private val signIn = SignInServer(listOf(SignInServer.Account(userId, "Secret#4", mobile = "13800000004",
        email = "dana@example.com", name = "Dana", siteId = 4, company = "Initech")))
    private val settings = SettingsServerStandIn()
    private val contacts = ContactServerStandIn()
    private val docs = DocServerStandIn()
    private val update = UpdateServerStandIn()
    private val requests = CopyOnWriteArrayList<RecordedRequest>()

    /** The user's cluster: the account server (settings, contacts), the meeting service (documents), the update, call-center and file servers. */
    private val cluster = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                val path = request.requestUrl.encodedPath()
                return when {
                    path.startsWith("/accountserver/users/") -> settings.dispatch(request)
                    path.startsWith("/accountserver/") -> contacts.dispatch(request)
                    path.startsWith("/interact/") || path.startsWith("/urlserver/") -> docs.dispatch(request)
                    path.startsWith("/upgradeserver/") -> update.dispatch(request)
                    path == "/msg/send" -> MockResponse().setBody("{\"code\":0,\"data\":{\"fail\":[]}}")
                    path == "/upload" -> MockResponse().setBody("{\"downloadUrl\":\"${url("/files/1")}\"}")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        start()
    }

    private val opened = mutableListOf<ActivityController<*>>()

    private fun <T : Activity> open(cls: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(cls, intent).setup().also { opened.add(it) }.get()

    private lateinit var main: MainTabActivity

    @Before
    fun setUp() {
        listOf("accountserver", "meetservice", "pc3uniform", "uniformserver", "urlserver", "usserver", "callcenterserver", "fs").forEach { signIn.services[it] = cluster.url("/").toString() }
        settings.put(userId, "conferenceset", "showRecord", "1")
        settings.put(userId, "conferenceset", "box_spc", "1")
        contacts.department(10, "Initech", 0)
        contacts.contact(1, "Alice Wang", "13800000001", 10)
        contacts.contact(2, "Bob Li", "13800000002", 10)
        docs.add(1, userId.toLong(), "Budget.pdf", "pdf")
        docs.add(2, 9999, "Someone else.pdf", "pdf")
        // consent given: the start sets the SDK's proxies up and follows the logins
        AppPreferences.approvePrivacy()
        // as BaselibManager at the start: utilcode's foreground tracker follows this test's screens
        Utils.init(app)
        Domain.init(app, onlineCasDomain = signIn.url(), offlineCasDomain = signIn.url())
        UserManager.switchEnvironment()
        RetrofitFactory.addBaseUrl(ApiService::class.java, signIn.url())
        AccountWrapper.onLogout()

        val login = open(LoginIndexActivity::class.java, null)
        login.findViewById<EditText>(com.sellelor.loginsdk.R.id.ul_login_account).setText("13800000004")
        login.findViewById<EditText>(com.sellelor.loginsdk.R.id.ul_login_password).setText("Secret#4")
        login.findViewById<TextView>(com.sellelor.loginsdk.R.id.ul_login_btn).performClick()
        waitUntil("login") { login.isFinishing }
        waitUntil("settings loaded") { SettingsApi.getConfigDataByType(SetType.conferenceset.type)?.conferenceset?.box_spc?.v == "1" }
        main = open(MainTabActivity::class.java, shadowOf(login).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()
        // what the main screen itself asks for as it starts (permissions)
        while (shadowOf(main).nextStartedActivity != null) continue
    }

    @After
    fun tearDown() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        logoutContacts()
        SDKProxyManager.logout()
        InviteManager.logout()
        PreloadManager.INSTANCE.release()
        AppFeatureManager.clearCache()
        AppFeatureManager.initTemplate(0)
        AccountWrapper.onLogout()
        AppPreferences.revokePrivacyApproval()
        RetrofitFactory.refreshAllInstance()
        settings.close()
        cluster.shutdown()
        signIn.close()
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what; sign-in: ${signIn.bodies.map { it.first }}, cluster: ${requests.map { it.path }}")
            Thread.sleep(20)
        }
    }

    private fun View.find(predicate: (View) -> Boolean): View? {
        if (predicate(this)) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(predicate)?.let { return it }
        return null
    }

    /** The screens the main screen starts when the drawer entry [id] is clicked. */
    private fun clickInDrawer(id: Int): Intent {
        main.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(main).nextStartedActivity
    }

    /** The drawer's settings, on the meeting-record group: its switch. */
    private fun recordSwitch(): ComSwitch {
        val page = open(SettingsActivity::class.java, clickInDrawer(R.id.settings))
        shadowOf(Looper.getMainLooper()).idle()
        val name = app.getString(com.sellelor.settings.R.string.gnet_setting_meeting_record)
        (page.window.decorView.find { it is TextView && it.text.toString() == name }!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return page.window.decorView.find { it is ComSwitch } as ComSwitch
    }

    @Test
    fun settingsShowTheServersValuesKeepAChangeAndAllowTheCastEntry() {
        // the settings allow the box (box_spc): the drawer shows the cast entry
        waitUntil("cast entry") { main.findViewById<View>(R.id.castScreen).visibility == View.VISIBLE }

        val switch = recordSwitch()
        assertTrue(switch.isChecked)
        switch.performClick()
        waitUntil("saved") { settings.valueOf(userId, "conferenceset", "showRecord") == "0" }
        waitUntil("reloaded") { SettingsApi.getConfigDataByType(SetType.conferenceset.type)?.conferenceset?.showRecord?.v == "0" }
        assertFalse(recordSwitch().isChecked)
    }

    @Test
    fun contactsOpenOnTheUsersOrganisationDocumentsListTheUsersAndLogoutEndsBoth() {
        val menu = open(MenuActivity::class.java, clickInDrawer(R.id.contacts))
        val enterprise = menu.findViewById<TextView>(com.sellelor.contact.R.id.contact_enterprise)
        waitUntil("enterprise total") { enterprise.text.toString() == menu.getString(com.sellelor.contact.R.string.ct_title_menu_enterprise, 2) }
        assertTrue(requests.any { it.requestUrl.encodedPath() == "/accountserver/org/list" })
        assertEquals(userId.toLong(), ContactManager.userId)

        // the cloud-documents tab lists the user's documents
        val bar = main.findViewById<BottomNavigationBar>(R.id.navigationBar)
        bar.selectTab(AppFeatureManager.getTopTabs().indexOfFirst { it.type == AppFeatureManager.Tab.TabType.CLOUDDOC })
        shadowOf(Looper.getMainLooper()).idle()
        val list = main.documentFragment.requireView().findViewById<RecyclerView>(com.sellelor.document.R.id.gnet_document_rv)
        waitUntil("documents") { list.adapter!!.itemCount == 1 }
        assertTrue(DocManager.isEnabled())

        // logout ends the SDK's proxies: no login info, contacts closed, documents off
        com.sellelor.contact.db.ContactDBManager.getInstance()?.openHelper?.writableDatabase
        var done = false
        UserManager.logout(object : com.sellelor.account.listener.ResultListener {
            override fun onSuccess() { done = true }
            override fun onFailure(code: Int) { done = true }
        })
        waitUntil("logout") { done }
        assertNull(SDKProxyManager.getCurrentLoginInfo())
        assertFalse(DocManager.isEnabled())
        assertNull(com.sellelor.contact.db.ContactDBManager.getInstance())
    }

    @Test
    fun marketFeedbackUpdateAndInvitesCarryTheUserToTheirServers() {
        // the VIP home opens with the user's token and id
        val vip = clickInDrawer(R.id.vipCenter)
        val url = (vip.getSerializableExtra("config") as Market.Config).url!!
        assertTrue(url, url.contains("token=${UserManager.getUmsToken()!!.token}"))
        val etdata = String(Base64.decode(Regex("etdata=([^&#]*)").find(url)!!.groupValues[1], Base64.NO_WRAP))
        assertTrue(etdata, etdata.contains("\"userId\":$userId"))

        // feedback knows the user and fills in the phone
        val feedback = open(FeedbackActivity::class.java, clickInDrawer(R.id.feedback))
        assertEquals("13800000004", feedback.findViewById<TextView>(com.sellelor.log.R.id.feedback_phone_number).text.toString())
        assertEquals(userId, LogManager.getConfig()?.userId)
        assertEquals("dana@example.com", LogManager.getConfig()?.email)

        // the about page checks for updates on the update server of the login
        open(AboutActivity::class.java, clickInDrawer(R.id.about))
        waitUntil("update check") { requests.any { it.requestUrl.encodedPath() == "/upgradeserver/v2/checkversion" } }

        // a second call while one rings is answered busy through the call-center server of the login
        fun call(from: Int, pcode: String) = InviteManager.messageProxy.onMessageReceived(
            "{\"CommandID\":3000,\"CommandData\":{\"pcode\":\"$pcode\",\"meetingName\":\"Weekly sync\",\"userId\":$from,\"duration\":30000,\"roomName\":\"Bob\"}}")
        call(42, "8812345")
        shadowOf(Looper.getMainLooper()).idle()
        call(43, "8899999")
        waitUntil("busy sent") { requests.any { it.requestUrl.encodedPath() == "/msg/send" } }
        RingingInvite.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theHandUpAttachmentGoesToTheFileServerOfTheLogin() {
        val photo = File(app.cacheDir, "question.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        var download: String? = null
        HandUpViewModel().sendAskMedia(HandAskData(1, "A question", GNetMedia(photo.path, photo.name)), object : FsUploadListener {
            override fun onSuccess(taskId: Long, downloadUrl: String) { download = downloadUrl }
            override fun onFailure(errorCode: Int, msg: String) { download = "failed: $msg" }
        })
        waitUntil("upload") { download != null }
        assertEquals(cluster.url("/files/1").toString(), download)
        assertTrue(requests.single { it.requestUrl.encodedPath() == "/upload" }.body.readUtf8().contains("question.jpg"))
    }
}
