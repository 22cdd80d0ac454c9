package com.sellelor.onemeeting.ui.userinfo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cydelix.TangSdkApp
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.sellelor.account.api.response.AccountInfo
import com.sellelor.account.wrapper.AccountWrapper
import app.context.AppContextHolder
import com.sellelor.common.domain.Domain
import com.sellelor.common.utils.file.FileManager
import com.sellelor.common.utils.store.DataStore
import com.sellelor.onemeeting.startup.StartupARouter
import com.sellelor.onemeeting.startup.StartupChatSdk
import com.sellelor.customer.bean.CsParam
import com.sellelor.customer.ui.CustomerServiceActivity
import com.sellelor.log.feedback.FeedbackActivity
import com.sellelor.market.config.Market
import com.sellelor.market.ui.MarketActivity
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.about.AboutActivity
import com.sellelor.onemeeting.ui.accessnumber.AccessNumberActivity
import com.sellelor.cast.ui.CastScanActivity
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.loginsdk.api.ApiService as LoginApiService
import com.sellelor.loginsdk.sdk.Config
import android.widget.EditText
import com.sellelor.onemeeting.ui.main.KeptSdkUrls
import com.sellelor.onemeeting.ui.main.MainTabActivity
import com.sellelor.onemeeting.ui.vipcenter.VipUpgradeDialog
import com.sellelor.dsbridge.PreloadManager
import com.sellelor.smart_meeting.BaseUrlProvider
import com.sellelor.smart_meeting.MeetingFragment
import com.sellelor.router.ProviderManager
import com.sellelor.settings.AppFeatureManager
import com.sellelor.settings.ui.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.json.JSONObject
import contact.waitFor
import signin.SignInServer

/**
 * The main screen's drawer opens the account, settings, about, feedback, customer service and VIP pages; its web home's
 * upgrade dialog shows the account's sales QR code; its cast, dial-in and other entries show their words and the
 * account's password page opens with its token.
 */
@RunWith(RobolectricTestRunner::class)
class DrawerPagesTest {

    private val cas = SignInServer(emptyList())
    private val opened = mutableListOf<ActivityController<*>>()

    @get:Rule
    val sdkUrls = KeptSdkUrls()

    @After
    fun tearDown() {
        // the screens unregister their broadcasts and listeners; the host stays started, as the app stays in the
        // foreground (the main tabs' onDestroy in the background ends the process)
        opened.reversed().forEach { it.pause().stop().destroy() }
        // the main tabs' tab list is built once a process
        AppFeatureManager.clearCache()
        AppFeatureManager.initTemplate(0)
        PreloadManager.INSTANCE.release()
        AccountWrapper.onLogout()
        cas.close()
        accountServer.shutdown()
    }

    /** Account-server stand-in: the user's sales manager and the WeChat code image it names. */
    private val accountServer = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl.encodedPath()) {
                "/accountserver/proxy/openapi/customers/queryCustomerSalesAndWeixin" -> MockResponse()
                    .setHeader("Content-Type", "application/json")
                    .setBody("""{"code":0,"sales":[{"salesName":"Bob","salesEmail":"bob@example.com","weixinCodeUrl":"${url("/qr.png")}"}]}""")
                "/qr.png" -> MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(qrPng()))
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    private fun qrPng(): ByteArray {
        val image = java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB)
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(cls, intent).setup().also { opened.add(it) }.get()

    private var main: MainTabActivity? = null

    /** The main screen, opened once a test as the start opens it after login. */
    private fun main(): MainTabActivity = main ?: run {
        // as the start's StartupBase does
        val app = RuntimeEnvironment.getApplication()
        FileManager.init(app)
        DataStore.init(app).build()
        Domain.init(app, onlineCasDomain = cas.url(), offlineCasDomain = cas.url())
        StartupARouter.initRouter(app)
        AppContextHolder.init(app)
        // as BaselibManager at the start (once a JVM here): utilcode's foreground tracker follows this test's screens
        Utils.init(app)
        StartupChatSdk.startChatSdk(app)
        TangSdkApp.initSdk(app, brand = "gnet")
        AccountWrapper.onLogin(Gson().fromJson("""{"profile":{"user_id":7,"display_name":"Ann","mobile":"13800000000","email":"ann@example.com"}}""", AccountInfo::class.java))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ProviderManager.appProvider.openMain(host)
        open(MainTabActivity::class.java, shadowOf(host).nextStartedActivity).also { main = it }
    }

    /** The screens the main screen starts when the drawer entry [id] is clicked. */
    private fun clickInDrawer(id: Int): List<Intent> = startedBy { main().findViewById<View>(id).performClick() }

    /** The screens the main screen starts when [action] runs. */
    private fun startedBy(action: (MainTabActivity) -> Unit): List<Intent> {
        val main = main()
        shadowOf(Looper.getMainLooper()).idle()
        // what the main screen itself asks for as it starts (permissions)
        while (shadowOf(main).nextStartedActivity != null) continue
        action(main)
        shadowOf(Looper.getMainLooper()).idle()
        return generateSequence { shadowOf(main).nextStartedActivity }.toList()
    }

    @Test
    fun userInfoShowsTheAccount() {
        val page = open(UserInfoActivity::class.java, clickInDrawer(R.id.userInfoLayout).single())
        assertEquals("Ann", page.findViewById<TextView>(R.id.user_info_name).text.toString())
        assertEquals("ann@example.com", page.findViewById<TextView>(R.id.user_info_email).text.toString())
    }

    @Test
    fun settingsAboutFeedbackAndServiceOpenTheirPages() {
        assertEquals(SettingsActivity::class.java.name, clickInDrawer(R.id.settings).single().component!!.className)
        assertEquals(AboutActivity::class.java.name, clickInDrawer(R.id.about).single().component!!.className)
        assertEquals(FeedbackActivity::class.java.name, clickInDrawer(R.id.feedback).single().component!!.className)
        assertEquals(CustomerServiceActivity::class.java.name, clickInDrawer(R.id.kefu).single().component!!.className)
    }

    /** An account without a display name opens customer service too, with an empty name. */
    @Test
    fun serviceOpensForAnAccountWithoutAName() {
        main()
        AccountWrapper.onLogin(Gson().fromJson("""{"profile":{"user_id":7}}""", AccountInfo::class.java))
        val service = clickInDrawer(R.id.kefu).single()
        assertEquals(CustomerServiceActivity::class.java.name, service.component!!.className)
        assertEquals("", (service.getSerializableExtra("param") as com.sellelor.customer.bean.CsParam).userName)
    }

    /** In a Chinese locale the drawer shows the customer-service row (customer service is on in the app's settings). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "zh")
    fun customerServiceIsShownInAChineseLocale() {
        assertEquals(View.VISIBLE, main().findViewById<View>(R.id.kefu).visibility)
    }

    /** A customer-service message that comes after the main screen closed does not reach that screen. */
    @Test
    fun aClosedMainScreenIsNotToldOfACustomerServiceMessage() {
        val main = main()
        opened.removeAt(opened.lastIndex).pause().stop().destroy()

        val source = CsParam.CsSource.beforeMeeting
        ProviderManager.appProvider.reportEvent(source.source, source.sourceName, CsParam.Status.unRead.state)

        assertEquals(View.GONE, main.findViewById<View>(R.id.kefuView).visibility)
    }

    @Test
    fun vipOpensTheVipHomeUnlessTheContractExpired() {
        val vip = clickInDrawer(R.id.vipCenter).single()
        assertEquals(MarketActivity::class.java.name, vip.component!!.className)
        assertTrue((vip.getSerializableExtra("config") as Market.Config).url!!.contains(Market.vipHomeUrl))
        // the VIP home page loads in the market screen's web view
        val page = open(MarketActivity::class.java, vip)
        shadowOf(Looper.getMainLooper()).idle()
        val web = page.findViewById<android.view.ViewGroup>(com.sellelor.market.R.id.webFrame).getChildAt(0) as android.webkit.WebView
        assertTrue(shadowOf(web).lastLoadedUrl.contains(Market.vipHomeUrl))
        // with the app's language code
        assertTrue(shadowOf(web).lastLoadedUrl, Regex("[?&]lang=en(&|$)").containsMatchIn(shadowOf(web).lastLoadedUrl))
        // an expired contract (status 11) opens no page (the notice: MarketTest)
        AccountWrapper.onLogin(Gson().fromJson("""{"profile":{"user_id":7},"config":{"external":{"contractStatus":11}}}""", AccountInfo::class.java))
        assertEquals(emptyList<Intent>(), clickInDrawer(R.id.vipCenter))
    }

    @Test
    fun webHomeUpgradeDialogShowsTheSalesQrCode() {
        // the start preloads the web home (WebPreloader); the main tabs host it with their bridge handler
        MeetingFragment.preload2(RuntimeEnvironment.getApplication(), object : PreloadManager.OnLoadListener {
            override fun onComplete() {}
            override fun onStart() {}
        })
        val main = main()
        AccountWrapper.onLogin(Gson().fromJson("""{"profile":{"user_id":7,"customer_code":"C7"},"serverUrls":{"service":{"accountserver":{"url":"${accountServer.url("/")}"}}}}""", AccountInfo::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        val bridge = shadowOf(PreloadManager.INSTANCE.getWebView(main, BaseUrlProvider.getBaseUrl())).getJavascriptInterface("_dsbridge")
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, "showCustomerQRCode", """{"data":{"type":1}}""")
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = main.supportFragmentManager.findFragmentByTag("VipUpgradeDialog") as VipUpgradeDialog
        val view = dialog.requireView()
        assertEquals(main.getString(R.string.gnet_vip_center_new_upgrade_dailog_title), view.findViewById<TextView>(R.id.gnet_dialog_vip_upgrade_title).text.toString())
        val qr = view.findViewById<ImageView>(R.id.gnet_dialog_vip_upgrade_qrcode)
        waitFor { qr.drawable != null }
        assertNotNull("QR code shown", qr.drawable)
        val sales = accountServer.takeRequest()
        assertEquals("7", sales.requestUrl.queryParameter("user_id"))
        assertEquals("C7", JSONObject(sales.body.readUtf8()).getString("customerCode"))
        assertEquals("/qr.png", accountServer.takeRequest().path)
    }

    @Test
    fun castAndDialInEntriesShowTheirWordsAndOpenTheirPages() {
        val main = main()
        assertEquals(main.getString(R.string.app_menu_cast_screen), main.findViewById<TextView>(R.id.castScreen).text.toString())
        assertEquals(main.getString(R.string.app_menu_access_num), main.findViewById<TextView>(R.id.number).text.toString())
        assertEquals(CastScanActivity::class.java.name, clickInDrawer(R.id.castScreen).single().component!!.className)
        assertEquals(AccessNumberActivity::class.java.name, clickInDrawer(R.id.number).single().component!!.className)
    }

    @Test
    fun drawerEntriesShowTheirWords() {
        val main = main()
        mapOf(R.id.switchAccount to R.string.app_menu_switch_account, R.id.contacts to R.string.app_menu_contacts,
            R.id.kefu to R.string.app_menu_kefu, R.id.meetingInfo to R.string.app_menu_my_fixed_meeting_info,
            R.id.settings to R.string.app_menu_setting, R.id.feedback to R.string.app_menu_feedback,
            R.id.about to R.string.app_menu_about).forEach { (id, words) ->
            assertEquals(main.getString(words), main.findViewById<TextView>(id).text.toString())
        }
        assertEquals("Settings", main.findViewById<TextView>(R.id.settings).text.toString())
    }

    @Test
    fun passwordPageOpensWithItsTokenAndSetsThePassword() {
        main()
        cas.accounts.add(SignInServer.Account(7, "Old#pwd1", mobile = "13800000000"))
        val token = JSONObject(cas.ssoResponse(7)).getJSONObject("data").getString("token")
        val umsServer = Config.UMS_AUTH_SERVER_URL
        // the UMS server (its public key and the password change) is this machine's stand-in
        Config.UMS_AUTH_SERVER_URL = cas.url()
        RetrofitFactory.addBaseUrl(LoginApiService::class.java, cas.url())
        try {
            val intent = startedBy { ProviderManager.appProvider.openWebView(it, "Set your password", true, token) }.single()
            val page = open(UpdatePwdActivity::class.java, intent)
            assertEquals("Set your password", page.findViewById<TextView>(R.id.gnet_upw_title_tv).text.toString())
            page.findViewById<EditText>(R.id.gnet_upw_pwd_new_il).setText("New#pwd2")
            page.findViewById<EditText>(R.id.gnet_upw_pwd_new_confrim_il).setText("New#pwd2")
            page.findViewById<View>(R.id.gnet_upw_btn_complete).performClick()
            waitFor { page.isFinishing }
            assertTrue(page.isFinishing)
            assertEquals("New#pwd2", cas.accounts.single().password)
        } finally {
            Config.UMS_AUTH_SERVER_URL = umsServer
            RetrofitFactory.refreshAllInstance()
        }
    }
}
