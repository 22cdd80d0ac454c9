package com.sellelor.dsbridge

import android.app.Activity
import android.webkit.JavascriptInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class EchoApi {
    @JavascriptInterface
    fun echo(arg: Any?): String = "pong:$arg"
}

@RunWith(RobolectricTestRunner::class)
class PreloadManagerTest {

    @After
    fun tearDown() = PreloadManager.INSTANCE.release()

    @Test
    fun preloadedPageIsHandedToTheScreenAndItsBridgeAnswersThePage() {
        val url = "file:///android_asset/app/index.html"
        PreloadManager.INSTANCE.preload(RuntimeEnvironment.getApplication(), url, { it.addJavascriptObject(EchoApi(), "app") })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val webView = PreloadManager.INSTANCE.getWebView(activity, url)

        assertSame(webView, PreloadManager.INSTANCE.getWebView(activity, url))
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        val bridge = shadowOf(webView).getJavascriptInterface("_dsbridge")
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
        val answer = JSONObject(call.invoke(bridge, "app.echo", """{"data":"hi"}""") as String)
        assertEquals(0, answer.getInt("code"))
        assertEquals("pong:hi", answer.getString("data"))
        assertEquals(-1, JSONObject(call.invoke(bridge, "app.missing", "{}") as String).getInt("code"))
    }
}
