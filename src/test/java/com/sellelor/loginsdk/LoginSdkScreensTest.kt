package com.sellelor.loginsdk

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.account.UserManager
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.common.domain.Domain
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.loginsdk.api.ApiService
import com.sellelor.loginsdk.ui.countrycode.CountryCodeActivity
import com.sellelor.loginsdk.ui.login.LoginIndexActivity
import com.sellelor.loginsdk.ui.pwd.ResetPasswordActivity
import com.sellelor.loginsdk.ui.register.RegisterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Register, reset a forgotten password, pick a country code and confirm one of several companies,
 * each from its screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoginSdkScreensTest {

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

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) = findViewById<TextView>(id).performClick()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun register_withAMobileCodeLogsTheNewUserIn() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        activity.type(R.id.ul_register_mobile, "13900000002")
        activity.click(R.id.ul_register_send_code)
        waitUntil("code sent") { server.codeSentTo("13900000002") != null && activity.text(R.id.ul_register_error_tip).isNotEmpty() }
        activity.type(R.id.ul_register_verify_code, server.codeSentTo("13900000002")!!)
        activity.type(R.id.ul_register_name, "Bob")
        activity.click(R.id.ul_register_btn)

        waitUntil("registered and logged in") { activity.isFinishing }
        assertTrue(UserManager.account.isLogined)
        assertEquals("Bob", UserManager.account.profile?.display_name)
        assertTrue(server.accounts.any { it.mobile == "13900000002" })
    }

    @Test
    fun resetPassword_thenLoginWithTheNewOne() {
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        reset.type(R.id.ul_reset_account, "13800000001")
        reset.click(R.id.ul_reset_send_code)
        waitUntil("code sent") { reset.text(R.id.ul_reset_error_tip) == reset.getString(R.string.ul_login_code_sent) }
        reset.type(R.id.ul_reset_verify_code, server.codeSentTo("13800000001")!!)
        reset.type(R.id.ul_reset_password, "NewSecret#2")
        reset.type(R.id.ul_reset_confirm_password, "NewSecret#2")
        reset.click(R.id.ul_reset_btn)
        waitUntil("password reset") { reset.isFinishing }

        // the login screen offers the account again; the new password logs in
        val login = Robolectric.buildActivity(LoginIndexActivity::class.java).setup().get()
        waitUntil("account filled in") { login.text(R.id.ul_login_account) == "13800000001" }
        login.type(R.id.ul_login_password, "NewSecret#2")
        login.click(R.id.ul_login_btn)
        waitUntil("company choice") { ShadowDialog.getLatestDialog() is AlertDialog }
    }

    @Test
    fun resetPassword_withTwoDifferentPasswordsIsRefused() {
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        reset.type(R.id.ul_reset_account, "13800000001")
        reset.click(R.id.ul_reset_send_code)
        waitUntil("code sent") { server.codeSentTo("13800000001") != null }
        reset.type(R.id.ul_reset_verify_code, server.codeSentTo("13800000001")!!)
        reset.type(R.id.ul_reset_password, "NewSecret#2")
        reset.type(R.id.ul_reset_confirm_password, "NewSecret#3")
        reset.click(R.id.ul_reset_btn)

        waitUntil("error message") { reset.text(R.id.ul_reset_error_tip) == reset.getString(R.string.ul_error_tip_pwd_not_the_same) }
        assertFalse(reset.isFinishing)
        assertEquals("Secret#1", server.accounts.first { it.umsUserId == 1001 }.password)
    }

    @Test
    fun countryCode_pickedFromTheListGoesBackToTheLoginScreen() {
        val login = Robolectric.buildActivity(LoginIndexActivity::class.java).setup().get()
        login.click(R.id.ul_login_country_code)
        val request = shadowOf(login).nextStartedActivityForResult
        assertEquals(CountryCodeActivity::class.java.name, request.intent.component?.className)

        val picker = Robolectric.buildActivity(CountryCodeActivity::class.java, request.intent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.ul_country_list)
        waitUntil("country list") { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_code)?.text == "+49" }
        row.performClick()

        assertTrue(picker.isFinishing)
        val result = shadowOf(picker).resultIntent
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, result)
        assertEquals("+49", login.text(R.id.ul_login_country_code))
        assertEquals("+49", LoginProvider().getCountryCodeFromLocal())
    }

    @Test
    fun severalCompanies_loginToTheConfirmedOne() {
        val login = Robolectric.buildActivity(LoginIndexActivity::class.java).setup().get()
        login.type(R.id.ul_login_account, "13800000001")
        login.type(R.id.ul_login_password, "Secret#1")
        login.click(R.id.ul_login_btn)

        waitUntil("company choice") { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val items = dialog.listView
        assertEquals(listOf("Acme", "Globex"), (0 until items.adapter.count).map { items.adapter.getItem(it).toString() })
        shadowOf(items).performItemClick(1)

        waitUntil("login") { login.isFinishing }
        assertTrue(UserManager.account.isLogined)
        assertEquals(1002, UserManager.account.userId)
        assertEquals(2, UserManager.account.siteId)
    }
}
