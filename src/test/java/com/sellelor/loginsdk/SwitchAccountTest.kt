package com.sellelor.loginsdk

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.account.UserManager
import com.sellelor.account.wrapper.AccountForSwitch
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.common.domain.Domain
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.loginsdk.api.ApiService
import com.sellelor.loginsdk.ui.login.LoginIndexActivity
import com.sellelor.onemeeting.dialog.SwitchAccountDialog
import com.sellelor.onemeeting.ui.main.AccountSwitchLoadingActivity
import com.sellelor.onemeeting.ui.main.MainTabActivity
import com.sellelor.router.ProviderManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import signin.SignInServer

/**
 * Switch to another company account of the logged-in user: the switch dialog lists the accounts,
 * the switch screen logs the picked one in with the kept UMS token and opens the main tabs.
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
    }

    @After
    fun tearDown() = server.close()

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what; requests: ${server.bodies.map { it.first }}")
            Thread.sleep(20)
        }
    }

    @Test
    fun switchAccount_logsInToThePickedCompany() {
        // log in to Acme
        val login = Robolectric.buildActivity(LoginIndexActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.ul_login_account).setText("13800000001")
        login.findViewById<EditText>(R.id.ul_login_password).setText("Secret#1")
        login.findViewById<TextView>(R.id.ul_login_btn).performClick()
        waitUntil("company choice") { ShadowDialog.getLatestDialog() is AlertDialog }
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(0)
        waitUntil("login") { login.isFinishing }
        assertEquals(1001, UserManager.account.userId)

        // the accounts of the user, as the main screen fetches them
        AppLoginHelper.getAccountList(UserManager.getUmsToken()!!.token)
        waitUntil("account list") { UserManager.account.getAccountList()?.size == 2 }
        val accounts = UserManager.account.getAccountList()!!

        val main = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: AccountForSwitch? = null
        SwitchAccountDialog.show(main, accounts, UserManager.account.userId.toLong()) { picked = it }
        waitUntil("switch dialog") { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog() !is AlertDialog }
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_accounts)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Acme", "Globex"), rows.map { it.findViewById<TextView>(R.id.tv_account_site_name).text.toString() })
        rows[1].performClick()
        assertEquals(1002L, picked?.userId)

        // as the web home's switchAccount does (AppProvider.openUms): the switch screen gets the picked account
        ProviderManager.appProvider.openUms(main, picked!!.userId)
        assertTrue(main.isFinishing)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(picked!!.userId, intent.getLongExtra(AccountSwitchLoadingActivity.ACCOUNT_SWITCH_USER_ID, 0))
        val switch = Robolectric.buildActivity(AccountSwitchLoadingActivity::class.java, intent).setup().get()

        waitUntil("switched") { UserManager.account.userId == 1002 }
        assertEquals(2, UserManager.account.siteId)
        waitUntil("switch screen done") { switch.isFinishing }
        assertEquals(MainTabActivity::class.java.name, shadowOf(switch).nextStartedActivity.component!!.className)
    }
}
