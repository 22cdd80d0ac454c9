package com.sellelor.smart_meeting

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.common.domain.Domain
import okhttp3.mockwebserver.MockWebServer
import com.sellelor.dsbridge.PreloadManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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

    @After
    fun tearDown() {
        PreloadManager.INSTANCE.release()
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
}
