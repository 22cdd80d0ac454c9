package com.sellelor.onemeeting.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.cydelix.TangSdkApp
import com.google.gson.Gson
import com.sellelor.account.api.response.AccountInfo
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.common.domain.Domain
import com.sellelor.confchat.ChatSdk
import com.sellelor.confchat.ChatSdkStartTest
import com.sellelor.common.utils.file.FileManager
import com.sellelor.common.utils.store.DataStore
import com.sellelor.dsbridge.PreloadManager
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.startup.StartupARouter
import com.sellelor.onemeeting.startup.StartupChatSdk
import com.sellelor.onemeeting.ui.main.custom.CustomWebActivity
import com.sellelor.onemeeting.ui.main.custom.CustomWebFragment
import com.sellelor.router.ProviderManager
import com.sellelor.settings.AppFeatureManager
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The main tabs each show their screen; the account's app template adds custom web tabs: one in the bottom bar loads its link in the tab,
 * one opens it in the app's browser (CustomWebActivity), and the one past the bar's count sits in
 * the drawer and opens in SubTabActivity.
 */
@RunWith(RobolectricTestRunner::class)
class CustomTabsTest {

    private val cas = MockWebServer()
    private val opened = mutableListOf<ActivityController<*>>()

    private fun <T : Activity> open(cls: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(cls, intent).setup().also { opened.add(it) }.get()

    @get:Rule
    val sdkUrls = KeptSdkUrls()

    @After
    fun tearDown() {
        // the screens unregister what they registered (broadcasts, listeners); the web home's page goes
        opened.reversed().forEach { it.pause().stop().destroy() }
        PreloadManager.INSTANCE.release()
        cas.shutdown()
        AppFeatureManager.clearCache()
        AppFeatureManager.initTemplate(0)
        AccountWrapper.onLogout()
        ChatSdk.exit(true)
    }

    private fun shownPage(activity: AppCompatActivity): String? {
        val page = activity.supportFragmentManager.fragments.first { it is CustomWebFragment && it.isVisible }
        val web = page.requireView().findViewById<FrameLayout>(R.id.fl_web_container).getChildAt(0) as WebView
        return shadowOf(web).lastLoadedUrl
    }

    @Test
    fun customTabsLoadTheirLinksInTheBarAndFromTheDrawer() {
        val app = RuntimeEnvironment.getApplication()
        DataStore.init(app).build()
        Domain.init(app, cas.url("/").toString(), cas.url("/").toString())
        StartupARouter.initRouter(app)
        FileManager.init(app)
        StartupChatSdk.startChatSdk(app)
        TangSdkApp.initSdk(app, brand = "gnet")
        // an account with its IM login: the chat tab's list is the IM user's
        AccountWrapper.onLogin(Gson().fromJson(ChatSdkStartTest.loginJson(7), AccountInfo::class.java))
        DataStore.put("_APP_TEMPLATE", """{"id":1,"data":{"ui":{"mobile":{"tabs":{"sortTabList":[],"tabListCount":6,"extended":[
            {"name":{"zh":"Portal"},"link":"https://portal.example/home","linkOpenMethod":1},
            {"name":{"zh":"Docs"},"link":"https://docs.example/","linkOpenMethod":2},
            {"name":{"zh":"Wiki"},"link":"https://wiki.example/start","linkOpenMethod":1}]}}}}}""")
        val host = open(AppCompatActivity::class.java, null)
        ProviderManager.appProvider.openMain(host)
        val main = open(MainTabActivity::class.java, shadowOf(host).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()

        // meeting, chat, meeting documents, cloud documents: each tab shows its screen
        val bar = main.findViewById<BottomNavigationBar>(R.id.navigationBar)
        for ((i, page) in listOf(main.chatFragment, main.docFragment, main.documentFragment).withIndex()) {
            bar.selectTab(i + 1)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(page.isVisible)
        }
        // then the first custom tab
        bar.selectTab(4)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://portal.example/home?userId=7", shownPage(main))

        // a tab whose link opens in the app's browser: CustomWebActivity
        bar.selectTab(5)
        shadowOf(Looper.getMainLooper()).idle()
        val browser = open(CustomWebActivity::class.java, shadowOf(main).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://docs.example/?userId=7", shownPage(browser))

        val drawerList = main.findViewById<ListView>(R.id.customList)
        assertEquals(1, drawerList.adapter.count)
        drawerList.performItemClick(drawerList.adapter.getView(0, null, drawerList), 0, 0)
        val sub = open(SubTabActivity::class.java, shadowOf(main).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://wiki.example/start?userId=7", shownPage(sub))
    }
}
