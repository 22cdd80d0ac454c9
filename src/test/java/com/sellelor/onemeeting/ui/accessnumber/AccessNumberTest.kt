package com.sellelor.onemeeting.ui.accessnumber

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import access.share.AccessNumberShareFragment
import com.sellelor.common.domain.Domain
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.startup.StartupARouter
import com.sellelor.router.ProviderManager
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Dial-in numbers, as the main screen's drawer opens them (AppProvider.openSettings): the web
 * page of the numbers, and its share panel copies the page's link.
 */
@RunWith(RobolectricTestRunner::class)
class AccessNumberTest {

    private val cas = MockWebServer()

    @After
    fun tearDown() {
        cas.shutdown()
    }

    @Test
    fun dialInPageOpensAndItsLinkIsCopiedFromTheSharePanel() {
        val app = RuntimeEnvironment.getApplication()
        Domain.init(app, cas.url("/").toString(), cas.url("/").toString())
        StartupARouter.initRouter(app)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ProviderManager.appProvider.openSettings(host)
        val page = Robolectric.buildActivity(AccessNumberActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val link = shadowOf(page.findViewById<WebView>(R.id.access_number_webview)).lastLoadedUrl
        assertTrue(link.endsWith("?#/accessNumber"))

        page.findViewById<View>(R.id.gnet_access_btn_share).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        page.findViewById<View>(R.id.ll_copy_link).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(page.supportFragmentManager.fragments.none { it is AccessNumberShareFragment })
    }
}
