package com.sellelor.smart_meeting

import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.cydelix.TangSdkApp
import com.cydelix.ready.ui.ReadyMeetingActivity
import com.cydelix.sdk.MeetingReq
import com.google.gson.Gson
import com.sellelor.account.api.response.AccountInfo
import com.sellelor.common.utils.file.FileManager
import com.sellelor.onemeeting.startup.StartupARouter
import com.sellelor.onemeeting.startup.StartupChatSdk
import com.sellelor.onemeeting.ui.main.KeptSdkUrls
import com.sellelor.onemeeting.ui.main.MainTabActivity
import com.sellelor.router.ProviderManager
import com.sellelor.settings.AppFeatureManager
import com.sellelor.ui.JoinManualActivity
import android.content.ClipboardManager
import android.content.Context
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.common.domain.Domain
import okhttp3.mockwebserver.MockWebServer
import com.sellelor.dsbridge.PreloadManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The web meeting home: the page preloaded at start (MeetingFragment.preload2) calls the native
 * API through the DSBridge object and gets its answers.
 */
@RunWith(RobolectricTestRunner::class)
class WebHomeBridgeTest {

    private val cas = MockWebServer()

    @get:Rule
    val sdkUrls = KeptSdkUrls()

    @After
    fun tearDown() {
        PreloadManager.INSTANCE.release()
        // the main tabs' tab list is built once a process
        AppFeatureManager.tabList.clear()
        AccountWrapper.onLogout()
        cas.shutdown()
    }

    @Test
    fun preloadedHomePageGetsTheAccountAndCopiesToTheClipboard() {
        val app = RuntimeEnvironment.getApplication()
        Domain.init(app, cas.url("/").toString(), cas.url("/").toString())
        AccountWrapper.saveUserInfoJson("""{"user_id":7,"display_name":"Ann"}""")
        MeetingFragment.preload2(app, object : PreloadManager.OnLoadListener {
            override fun onComplete() {}
            override fun onStart() {}
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = PreloadManager.INSTANCE.getWebView(activity, BaseUrlProvider.getBaseUrl())
        assertEquals("file:///android_asset/app/index.html", shadowOf(webView).lastLoadedUrl)
        val bridge = shadowOf(webView).getJavascriptInterface("_dsbridge")
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }

        val account = JSONObject(call.invoke(bridge, "getAccountInfo", "{}") as String)
        assertEquals(0, account.getInt("code"))
        assertEquals("Ann", JSONObject(account.getString("data")).getJSONObject("account").getString("display_name"))

        call.invoke(bridge, "copyToClipBoard", """{"data":"123-456"}""")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("123-456", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun preloadCompletesWhenTheHomePageItselfFinishes() {
        val app = RuntimeEnvironment.getApplication()
        Domain.init(app, cas.url("/").toString(), cas.url("/").toString())
        PreloadManager.INSTANCE.release()
        MeetingFragment.preload2(app, object : PreloadManager.OnLoadListener {
            override fun onComplete() {}
            override fun onStart() {}
        })
        val webView = PreloadManager.INSTANCE.getWebView(app, BaseUrlProvider.getBaseUrl())
        // another page finishing (a frame, a blank page) is not the home page
        shadowOf(webView).webViewClient.onPageFinished(webView, "about:blank")
        assertFalse(PreloadManager.INSTANCE.preLoadComplete)
        shadowOf(webView).webViewClient.onPageFinished(webView, BaseUrlProvider.getBaseUrl())
        assertTrue(PreloadManager.INSTANCE.preLoadComplete)
    }

    @Test
    fun homePageInTheMainTabsJoinsByCodeAndOpensJoinByCode() {
        val app = RuntimeEnvironment.getApplication()
        Domain.init(app, cas.url("/").toString(), cas.url("/").toString())
        StartupARouter.initRouter(app)
        FileManager.init(app)
        StartupChatSdk.startChatSdk(app)
        TangSdkApp.initSdk(app, brand = "gnet")
        AccountWrapper.onLogin(Gson().fromJson("""{"profile":{"user_id":7,"display_name":"Ann"}}""", AccountInfo::class.java))
        MeetingFragment.preload2(app, object : PreloadManager.OnLoadListener {
            override fun onComplete() {}
            override fun onStart() {}
        })
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ProviderManager.appProvider.openMain(host)
        val mainScreen = Robolectric.buildActivity(MainTabActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val main = mainScreen.get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = PreloadManager.INSTANCE.getWebView(main, BaseUrlProvider.getBaseUrl())
        val bridge = shadowOf(webView).getJavascriptInterface("_dsbridge")
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }

        // the page's join (MeetingProvider from its JSON) hands the code and the user's name to the ready screen
        call.invoke(bridge, "joinMeeting", """{"data":{"pcode":"123456789"},"_dscbstub":"cb"}""")
        shadowOf(Looper.getMainLooper()).idle()
        val ready = shadowOf(main).nextStartedActivity
        assertEquals(ReadyMeetingActivity::class.java.name, ready.component!!.className)
        val request = ready.getSerializableExtra("ConferenceReq") as MeetingReq
        assertEquals("123456789", request.pcode)
        assertEquals("Ann", request.name)

        call.invoke(bridge, "openJoinPage", "{}")
        assertEquals(JoinManualActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // the page's storage (Room StorageDao): what it saves it gets back
        call.invoke(bridge, "save", """{"data":{"userId":7,"key":"draft","value":"hello"}}""")
        val stored = { JSONObject(call.invoke(bridge, "get", """{"data":{"userId":7,"key":"draft"}}""") as String).optString("data") }
        val deadline = System.currentTimeMillis() + 5_000
        while (stored() != "hello" && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        assertEquals("hello", stored())
        // the main tabs unregister their broadcasts and listeners
        mainScreen.pause().stop().destroy()
    }
}
