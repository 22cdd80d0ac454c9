package com.sellelor.loginsdk

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.TangSdkApp
import com.sellelor.account.UserManager
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.common.domain.Domain
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.common.utils.file.FileManager
import com.sellelor.common.utils.store.DataStore
import com.sellelor.dsbridge.PreloadManager
import com.sellelor.loginsdk.api.ApiService
import com.sellelor.loginsdk.ui.login.LoginIndexActivity
import com.sellelor.onemeeting.ui.main.AccountSwitchLoadingActivity
import com.sellelor.onemeeting.startup.StartupARouter
import com.sellelor.onemeeting.startup.StartupChatSdk
import com.sellelor.onemeeting.ui.main.KeptSdkUrls
import com.sellelor.onemeeting.ui.main.MainTabActivity
import com.sellelor.settings.AppFeatureManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import signin.SignInServer
import java.time.Duration

/**
 * Switch to another company account of the logged-in user from the main tabs' drawer: the switch dialog lists the
 * accounts, the switch screen logs the picked one in with the kept UMS token and opens the main tabs.
 */
@RunWith(RobolectricTestRunner::class)
class SwitchAccountTest {

    private lateinit var server: SignInServer

    @Before
    fun setUp() {
        server = SignInServer(listOf(
            SignInServer.Account(1001, "Secret#1", mobile = "13800000001", name = "Ann", siteId = 1, company = "Acme"),
            SignInServer.Account(1002, "Secret#1", mobile = "13800000001", name = "Ann", siteId = 2, company = "Globex")
        ))
        Domain.init(RuntimeEnvironment.getApplication(), onlineCasDomain = server.url(), offlineCasDomain = server.url())
        UserManager.switchEnvironment()
        RetrofitFactory.addBaseUrl(ApiService::class.java, server.url())
        AccountWrapper.onLogout()
        // what the app's start (StartupARouter, StartupChatSdk, MeetingSDK) sets up before the main tabs
        val app = RuntimeEnvironment.getApplication()
        DataStore.init(app).build()
        StartupARouter.initRouter(app)
        FileManager.init(app)
        StartupChatSdk.startChatSdk(app)
        TangSdkApp.initSdk(app, brand = "gnet")
    }

    private val opened = mutableListOf<ActivityController<*>>()

    private fun <T : Activity> open(cls: Class<T>, intent: Intent?) = Robolectric.buildActivity(cls, intent).setup().also { opened.add(it) }

    @get:Rule
    val sdkUrls = KeptSdkUrls()

    @After
    fun tearDown() {
        // as CustomTabsTest leaves the main tabs: screens unregister what they registered, the web home's page goes
        opened.reversed().forEach { it.pause().stop().destroy() }
        PreloadManager.INSTANCE.release()
        AppFeatureManager.clearCache()
        AppFeatureManager.initTemplate(0)
        AccountWrapper.onLogout()
        server.close()
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what; requests: ${server.bodies.map { it.first }}")
            Thread.sleep(20)
        }
    }

    @Test
    fun switchAccount_fromTheDrawerLogsInToThePickedCompany() {
        // log in to Acme
        val login = open(LoginIndexActivity::class.java, null).get()
        login.findViewById<EditText>(R.id.ul_login_account).setText("13800000001")
        login.findViewById<EditText>(R.id.ul_login_password).setText("Secret#1")
        login.findViewById<TextView>(R.id.ul_login_btn).performClick()
        waitUntil("company choice") { ShadowDialog.getLatestDialog() is AlertDialog }
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(0)
        waitUntil("login") { login.isFinishing }
        assertEquals(1001, UserManager.account.userId)

        // the accounts of the user, as the web home fetches them (NativeApi.getAccountList)
        AppLoginHelper.getAccountList(UserManager.getUmsToken()!!.token)
        waitUntil("account list") { UserManager.account.getAccountList()?.size == 2 }

        // the main tabs the login opened: the drawer's switch account lists the accounts, a pick opens the switch screen
        val mainScreen = open(MainTabActivity::class.java, shadowOf(login).nextStartedActivity)
        val main = mainScreen.get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<TextView>(R.id.switchAccount).performClick()
        waitUntil("switch dialog") { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog() !is AlertDialog }
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_accounts)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Acme", "Globex"), rows.map { it.findViewById<TextView>(R.id.tv_account_site_name).text.toString() })
        rows[1].performClick()
        assertTrue(main.isFinishing)
        val switch = open(AccountSwitchLoadingActivity::class.java, shadowOf(main).nextStartedActivity).get()
        // as the system ends the finished main tabs once the switch screen shows; the switch screen looks each second
        // until they have left
        mainScreen.pause().stop().destroy()
        opened.remove(mainScreen)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        waitUntil("switched") { UserManager.account.userId == 1002 }
        assertEquals(2, UserManager.account.siteId)
        waitUntil("switch screen done") { switch.isFinishing }
        assertEquals(MainTabActivity::class.java.name, shadowOf(switch).nextStartedActivity.component!!.className)
    }
}
