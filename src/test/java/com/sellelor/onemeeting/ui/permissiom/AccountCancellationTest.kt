package com.sellelor.onemeeting.ui.permissiom

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.sellelor.account.UserManager
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.common.baselib.widget.ActionButton
import com.sellelor.common.baselib.widget.CountDownView
import com.sellelor.common.domain.Domain
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.common.utils.store.DataStore
import com.sellelor.loginsdk.api.ApiService
import com.sellelor.loginsdk.ui.login.LoginIndexActivity
import com.sellelor.onemeeting.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import signin.SignInServer

/** Account cancellation: after the agreement, the code sent to the user's e-mail closes the account. */
@RunWith(RobolectricTestRunner::class)
class AccountCancellationTest {
    private lateinit var signIn: SignInServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val email = "leaving@example.com"

    @Before
    fun setUp() {
        DataStore.init(app).build()
        signIn = SignInServer(listOf(SignInServer.Account(3101, "Secret#5", email = email)))
        Domain.init(app, onlineCasDomain = signIn.url(), offlineCasDomain = signIn.url())
        UserManager.switchEnvironment()
        RetrofitFactory.addBaseUrl(ApiService::class.java, signIn.url())
        AccountWrapper.onLogout()
        val login = Robolectric.buildActivity(LoginIndexActivity::class.java).setup().get()
        login.findViewById<EditText>(com.sellelor.loginsdk.R.id.ul_login_account).setText(email)
        login.findViewById<EditText>(com.sellelor.loginsdk.R.id.ul_login_password).setText("Secret#5")
        login.findViewById<Button>(com.sellelor.loginsdk.R.id.ul_login_btn).performClick()
        waitUntil("login") { login.isFinishing }
        assertTrue(UserManager.isLogined)
        // the login opened the main tabs; the checks below start from the screens started after it
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    @After
    fun tearDown() {
        RetrofitFactory.refreshAllInstance()
        signIn.close()
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** From the cancellation notice, with the agreement ticked, to the validation page; a code is asked for. */
    private fun openValidationAndFetchCode(): AccountValidationActivity {
        val notice = Robolectric.buildActivity(AccountCancellationActivity::class.java).setup().get()
        notice.findViewById<ActionButton>(R.id.cancellationBtn2).performClick()
        // without the agreement nothing happens
        assertEquals(null, shadowOf(notice).nextStartedActivity)
        notice.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        Thread.sleep(900) // the button takes one tap per 800 ms
        notice.findViewById<ActionButton>(R.id.cancellationBtn2).performClick()
        val intent: Intent = shadowOf(notice).nextStartedActivity
        assertEquals(AccountValidationActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(AccountValidationActivity::class.java, intent).setup().get()
        val fetch = page.findViewById<CountDownView>(R.id.fetch_verify_code_cdw)
        fetch.performClick()
        waitUntil("code sent") { signIn.codeSentTo(email) != null && !fetch.isEnabled }
        return page
    }

    private fun AccountValidationActivity.enterCode(code: String) {
        findViewById<EditText>(R.id.et_verify_input).setText(code)
        findViewById<ActionButton>(R.id.gnet_upw_btn_next).performClick()
    }

    @Test
    fun theCodeFromTheEmail_closesTheAccountAndLogsOut() {
        val page = openValidationAndFetchCode()
        assertTrue(page.findViewById<TextView>(R.id.identify_type_tv).text.isNotEmpty())

        page.enterCode(signIn.codeSentTo(email)!!)

        waitUntil("account closed and logged out") { signIn.accounts.isEmpty() && !UserManager.isLogined }
    }

    @Test
    fun aWrongCode_keepsTheAccount() {
        val page = openValidationAndFetchCode()
        val sent = signIn.codeSentTo(email)!!
        val before = signIn.requests.size

        page.enterCode(if (sent == "111111") "222222" else "111111")

        waitUntil("answer") { signIn.requests.drop(before).any { it.requestUrl.encodedPath() == "/api/binding/logOffAccount" } }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, signIn.accounts.size)
        assertTrue(UserManager.isLogined)
        assertNotNull(signIn.codeSentTo(email))
        assertFalse(page.isFinishing)
    }
}
