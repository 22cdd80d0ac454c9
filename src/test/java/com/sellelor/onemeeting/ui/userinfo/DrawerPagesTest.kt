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
import com.sellelor.customer.ui.CustomerServiceActivity
import com.sellelor.log.feedback.FeedbackActivity
import com.sellelor.market.config.Market
import com.sellelor.market.ui.MarketActivity
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.about.AboutActivity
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
 * upgrade dialog shows the account's sales QR code (issue 7).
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
    private fun clickInDrawer(id: Int): List<Intent> {
        val main = main()
        shadowOf(Looper.getMainLooper()).idle()
        // what the main screen itself asks for as it starts (permissions)
        while (shadowOf(main).nextStartedActivity != null) continue
        main.findViewById<View>(id).performClick()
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
}
