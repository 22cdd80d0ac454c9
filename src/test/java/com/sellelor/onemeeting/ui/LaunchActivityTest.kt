package com.sellelor.onemeeting.ui

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import account.api.PersonalToolsApi
import app.common.AppPreferences
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.cydelix.sdk.MeetingReq
import com.google.gson.Gson
import com.sellelor.account.UserManager
import com.sellelor.account.api.response.AccountInfo
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.common.domain.Domain
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.dsbridge.PreloadManager
import com.sellelor.loginsdk.ui.login.LoginIndexActivity
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.SDKProxyManager
import com.sellelor.onemeeting.ui.main.KeptSdkUrls
import com.sellelor.onemeeting.ui.main.MainTabActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import org.robolectric.shadows.ShadowDialog
import signin.SignInServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    @get:Rule
    val sdkUrls = KeptSdkUrls()

    @After
    fun tearDown() {
        AppPreferences.revokePrivacyApproval()
        AccountWrapper.onLogout()
        PreloadManager.INSTANCE.release()
    }

    private fun start(): LaunchActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        return Robolectric.buildActivity(LaunchActivity::class.java, launch).setup().get()
    }

    // the splash lasts at least a second, then the privacy dialog shows
    private fun awaitPrivacyDialog(activity: LaunchActivity): Dialog {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // a frame (Robolectric draws none by itself): the splash holds frames until its delay is over
            activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog.isShowing) return dialog
        }
        throw AssertionError("no privacy dialog")
    }

    @Test
    fun aFirstStartAsksForConsentAndApprovingStoresIt() {
        val url = """{"url":"http://localhost:9/"}"""
        AccountWrapper.onLogin(Gson().fromJson("""{"profile":{"user_id":7},"serverUrls":{"pc3uniform":$url,"meetservice":$url,"urlserver":$url}}""", AccountInfo::class.java))
        val activity = start()
        val dialog = awaitPrivacyDialog(activity)
        assertEquals(activity.getString(R.string.gnet_privacy_dialog_title), dialog.findViewById<TextView>(R.id.tv_title)!!.text.toString())

        dialog.findViewById<View>(R.id.tv_action_right)!!.performClick()

        assertTrue(AppPreferences.shouldShowPrivacyDialog())
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
        // the startup replayed on consent hands the logged-in user to the meeting SDK's proxies
        assertEquals("7", SDKProxyManager.getCurrentLoginInfo()?.userId)
    }

    @Test
    fun refusingConsentClosesTheLaunchScreen() {
        val activity = start()
        awaitPrivacyDialog(activity).findViewById<View>(R.id.tv_action_left)!!.performClick()

        assertFalse(AppPreferences.shouldShowPrivacyDialog())
        assertTrue(activity.isFinishing)
    }

    // consent given, on from the splash until the screens it starts include one that `until` accepts
    private fun startAndAwait(intent: Intent? = null, until: (Intent) -> Boolean): List<Intent> {
        val app = RuntimeEnvironment.getApplication()
        val activity = if (intent == null) start() else Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
        val started = mutableListOf<Intent>()
        val deadline = System.currentTimeMillis() + 15_000
        while (started.none(until) && System.currentTimeMillis() < deadline) {
            activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
            // the preloaded web home page finishes loading (Robolectric's WebView loads nothing)
            val web = PreloadManager.INSTANCE.getWebView(app, "")
            shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started.add(it) }
        }
        return started
    }

    private fun Intent.isOf(cls: Class<*>) = component?.className == cls.name

    @Test
    fun aLoggedInStartOpensTheMainTabs() {
        AppPreferences.approvePrivacy()
        AccountWrapper.onLogin(Gson().fromJson("""{"profile":{"user_id":7,"display_name":"Ann"}}""", AccountInfo::class.java))
        // LaunchActivity asks /app/provider (AppProvider) for the main screen's intent
        val next = startAndAwait { it.isOf(MainTabActivity::class.java) }.first { it.isOf(MainTabActivity::class.java) }

        val main = Robolectric.buildActivity(MainTabActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // the tabs AppFeatureManager gives, the meeting home shown first
        val tabs = main.findViewById<BottomNavigationBar>(R.id.navigationBar).findViewById<ViewGroup>(R.id.bottom_navigation_bar_item_container)
        assertTrue(tabs.childCount > 0)
        assertEquals(main.meetingFragment, main.supportFragmentManager.fragments.firstOrNull { it.isVisible })
    }

    @Test
    fun aMeetingLinkOrLaunchParamJoinsItsCodeAndALinkWithoutCodeDoesNot() {
        val app = RuntimeEnvironment.getApplication()
        val cas = SignInServer(emptyList())
        try {
            AppPreferences.approvePrivacy()
            Domain.init(app, onlineCasDomain = cas.url(), offlineCasDomain = cas.url())
            UserManager.switchEnvironment()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://meeting.example/j?pcode=12345678"))
            val join = startAndAwait(link) { it.isOf(LinkJoinActivity::class.java) }.first { it.isOf(LinkJoinActivity::class.java) }
            assertEquals("12345678", (join.getSerializableExtra("gnet_join_req") as MeetingReq).pcode)
            // a start with the launchParam extra reads the same keys
            val param = Intent(Intent.ACTION_MAIN).setClass(app, LaunchActivity::class.java).putExtra("launchParam", "pcode=23456789")
            val byParam = startAndAwait(param) { it.isOf(LinkJoinActivity::class.java) }.first { it.isOf(LinkJoinActivity::class.java) }
            assertEquals("23456789", (byParam.getSerializableExtra("gnet_join_req") as MeetingReq).pcode)

            val noCode = Intent(Intent.ACTION_VIEW, Uri.parse("https://meeting.example/j?pcode="))
            val started = startAndAwait(noCode) { it.isOf(LoginIndexActivity::class.java) }
            assertTrue(started.none { it.isOf(LinkJoinActivity::class.java) })
        } finally {
            cas.close()
        }
    }

    @Test
    fun aLoginLinkWithANonNumericWuidGoesToLogin() {
        val app = RuntimeEnvironment.getApplication()
        val cas = SignInServer(emptyList())
        try {
            AppPreferences.approvePrivacy()
            Domain.init(app, onlineCasDomain = cas.url(), offlineCasDomain = cas.url())
            UserManager.switchEnvironment()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://meeting.example/j?goto=login&wuid=abc&token=t1"))
            assertTrue(startAndAwait(link) { it.isOf(LoginIndexActivity::class.java) }.any { it.isOf(LoginIndexActivity::class.java) })
        } finally {
            cas.close()
        }
    }

    @Test
    fun aBrowserMeetingLinkJoinsWithoutThePreview() {
        val app = RuntimeEnvironment.getApplication()
        val cas = SignInServer(emptyList())
        try {
            AppPreferences.approvePrivacy()
            Domain.init(app, onlineCasDomain = cas.url(), offlineCasDomain = cas.url())
            UserManager.switchEnvironment()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://meeting.example/j?pcode=12345678")).addCategory(Intent.CATEGORY_BROWSABLE)
            val join = startAndAwait(link) { it.isOf(LinkJoinActivity::class.java) }.first { it.isOf(LinkJoinActivity::class.java) }
            assertFalse((join.getSerializableExtra("gnet_join_req") as MeetingReq).isShowPreview)
        } finally {
            cas.close()
        }
    }

    @Test
    fun eachShortLinkPathIsResolvedToItsMeetingCode() {
        val app = RuntimeEnvironment.getApplication()
        val cas = SignInServer(emptyList())
        val tools = MockWebServer()
        try {
            AppPreferences.approvePrivacy()
            Domain.init(app, onlineCasDomain = cas.url(), offlineCasDomain = cas.url())
            UserManager.switchEnvironment()
            // the personal-tools server (short links) has no setting of its own: its placeholder base URL is pointed here
            RetrofitFactory.addBaseUrl(PersonalToolsApi::class.java, tools.url("/").toString())
            for ((i, type) in listOf("D", "F", "G", "K").withIndex()) {
                tools.enqueue(MockResponse().setBody("""{"status":0,"result":{"pcode":"8765432$i","name":"","userId":"0","form":"","conferenceId":"5","email":""}}"""))
                val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://meeting.example/$type/Ab12"))
                val join = startAndAwait(link) { it.isOf(LinkJoinActivity::class.java) }.first { it.isOf(LinkJoinActivity::class.java) }
                assertEquals("8765432$i", (join.getSerializableExtra("gnet_join_req") as MeetingReq).pcode)
                val asked = tools.takeRequest()
                assertEquals("/confservice/conference/getConfData", asked.requestUrl.encodedPath())
                assertTrue(asked.body.readUtf8().contains("\"reqType\":\"${type.lowercase()}\""))
            }
        } finally {
            RetrofitFactory.addBaseUrl(PersonalToolsApi::class.java, "https://meeting.example/")
            tools.shutdown()
            cas.close()
        }
    }

    @Test
    fun aConsentedLoggedOutStartGoesToLogin() {
        val app = RuntimeEnvironment.getApplication()
        val cas = SignInServer(emptyList())
        try {
            // consent given: MyApplication's startup (AppInitializer) runs the rest of the start
            AppPreferences.approvePrivacy()
            Domain.init(app, onlineCasDomain = cas.url(), offlineCasDomain = cas.url())
            UserManager.switchEnvironment()
            val activity = start()
            val deadline = System.currentTimeMillis() + 15_000
            var next = shadowOf(app).nextStartedActivity
            while (next == null && System.currentTimeMillis() < deadline) {
                activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                // the preloaded web home page finishes loading (Robolectric's WebView loads nothing)
                val web = PreloadManager.INSTANCE.getWebView(app, "")
                shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                next = shadowOf(app).nextStartedActivity
            }
            assertEquals(LoginIndexActivity::class.java.name, next?.component?.className)
            assertTrue(cas.requests.any { it.requestUrl.encodedPath() == "/cas/casapi/auth/defaultenv" })
        } finally {
            cas.close()
        }
    }
}
