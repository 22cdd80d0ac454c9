package com.sellelor.loginsdk

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.sellelor.account.UserManager
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.common.domain.Domain
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.loginsdk.api.ApiService
import com.sellelor.loginsdk.ui.login.LoginIndexActivity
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
 * Login from the login screen against the stand-in sign-in server.
 */
@RunWith(RobolectricTestRunner::class)
class LoginIndexActivityTest {

    private lateinit var server: SignInServer

    @Before
    fun setUp() {
        server = SignInServer(listOf(SignInServer.Account(1001, "Secret#1", mobile = "13800000001", email = "ann@example.com", name = "Ann")))
        // the app's own server settings point at the stand-in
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

    private fun loginScreen() = Robolectric.buildActivity(LoginIndexActivity::class.java).setup().get()

    private fun LoginIndexActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun LoginIndexActivity.errorTip() = findViewById<TextView>(R.id.ul_login_error_tip).text.toString()

    @Test
    fun passwordLogin_logsInAndLeavesTheLoginScreen() {
        val activity = loginScreen()
        activity.type(R.id.ul_login_account, "13800000001")
        activity.type(R.id.ul_login_password, "Secret#1")
        activity.findViewById<Button>(R.id.ul_login_btn).performClick()

        waitUntil("login") { activity.isFinishing }
        assertTrue(UserManager.account.isLogined)
        assertEquals(1001, UserManager.account.userId)
        assertEquals("Ann", UserManager.account.profile?.display_name)
        assertTrue(UserManager.account.sessionId.isNotEmpty())
        // the password went out encrypted with the server's public key
        val sent = server.bodies.first { it.first == "/api/login/multiCompany/mobilePassword" }.second
        assertFalse(sent.contains("Secret#1"))
    }

    @Test
    fun wrongPassword_showsTheAccountOrPasswordMessage() {
        val activity = loginScreen()
        activity.type(R.id.ul_login_account, "13800000001")
        activity.type(R.id.ul_login_password, "wrong")
        activity.findViewById<Button>(R.id.ul_login_btn).performClick()

        val expected = activity.getString(R.string.ul_error_tip_account_or_pwd_error)
        waitUntil("error message") { activity.errorTip() == expected }
        assertFalse(activity.isFinishing)
        assertFalse(UserManager.account.isLogined)
    }

    @Test
    fun emptyPassword_isRefusedBeforeAnyRequest() {
        val activity = loginScreen()
        activity.type(R.id.ul_login_account, "13800000001")
        activity.findViewById<Button>(R.id.ul_login_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.ul_error_tip_pwd_not_qualified), activity.errorTip())
        assertTrue(server.bodies.none { it.first.startsWith("/api/login") })
    }

    @Test
    fun verifyCodeLogin_withTheCodeSentToTheMobile() {
        val activity = loginScreen()
        activity.type(R.id.ul_login_account, "13800000001")
        activity.findViewById<TextView>(R.id.ul_login_switch_type).performClick()
        activity.findViewById<Button>(R.id.ul_login_send_code).performClick()
        // a code to a mobile number needs the image captcha first (the slide captcha SDK is absent)
        waitUntil("captcha dialog") { ShadowDialog.getLatestDialog() != null }
        val captcha = ShadowDialog.getLatestDialog()
        waitUntil("captcha image") { captcha.findViewById<ImageView>(R.id.captcha_verify_image_iv).drawable != null }
        captcha.findViewById<EditText>(R.id.captcha_verify_image_content).setText(server.lastCaptchaCode())
        captcha.findViewById<View>(R.id.gnet_captcha_ok).performClick()
        waitUntil("code sent") { activity.errorTip() == activity.getString(R.string.ul_login_code_sent) }
        assertFalse(captcha.isShowing)

        activity.type(R.id.ul_login_verify_code, server.codeSentTo("13800000001")!!)
        activity.findViewById<Button>(R.id.ul_login_btn).performClick()

        waitUntil("login") { activity.isFinishing }
        assertTrue(UserManager.account.isLogined)
        assertEquals(1001, UserManager.account.userId)
    }

    @Test
    fun wrongVerifyCode_showsTheVerifyCodeMessage() {
        val activity = loginScreen()
        activity.type(R.id.ul_login_account, "ann@example.com")
        activity.findViewById<TextView>(R.id.ul_login_switch_type).performClick()
        activity.findViewById<Button>(R.id.ul_login_send_code).performClick()
        waitUntil("code sent") { server.codeSentTo("ann@example.com") != null }
        activity.type(R.id.ul_login_verify_code, "000000")
        activity.findViewById<Button>(R.id.ul_login_btn).performClick()

        val expected = activity.getString(R.string.ul_error_tip_verify_code_error)
        waitUntil("error message") { activity.errorTip() == expected }
        assertFalse(UserManager.account.isLogined)
    }

    @Test
    fun companyAccountLogin_afterNamingTheCompany() {
        val activity = loginScreen()
        activity.findViewById<TextView>(R.id.ul_login_company).performClick()
        val ask = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val companyInput = findEditText(ask.window!!.decorView)!!
        companyInput.setText("Company 1")
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("company login form") { activity.findViewById<TextView>(R.id.ul_login_title).text == "Company 1" }

        activity.type(R.id.ul_login_account, "ann@example.com")
        activity.type(R.id.ul_login_password, "wrong")
        activity.findViewById<Button>(R.id.ul_login_btn).performClick()
        val expected = activity.getString(R.string.ul_error_tip_20114)
        waitUntil("error message") { activity.errorTip() == expected }

        activity.type(R.id.ul_login_password, "Secret#1")
        activity.findViewById<Button>(R.id.ul_login_btn).performClick()
        waitUntil("login") { activity.isFinishing }
        assertEquals(1001, UserManager.account.userId)
    }

    @Test
    fun companySsoLogin_theCompanyWebLoginHandsTheLoginBack() {
        server.accounts.add(SignInServer.Account(1002, "", email = "bob@sso.example", name = "Bob", siteId = 2, company = "SSO Company", sso = true))
        val activity = loginScreen()
        activity.findViewById<TextView>(R.id.ul_login_company).performClick()
        val ask = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        findEditText(ask.window!!.decorView)!!.setText("SSO Company")
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()

        // the company's own web login opens
        waitUntil("web login") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val web = shadowOf(activity).nextStartedActivityForResult
        assertEquals(com.sellelor.loginsdk.ui.web.CommonWebActivity::class.java.name, web.intent.component!!.className)
        val webLogin = Robolectric.buildActivity(com.sellelor.loginsdk.ui.web.CommonWebActivity::class.java, web.intent).setup().get()
        val webView = webLogin.findViewById<android.webkit.WebView>(R.id.webview)
        assertEquals(server.url() + "sso/login?company=SSO%20Company", shadowOf(webView).lastLoadedUrl)

        // the user signs in on the page, which hands the login response back to the app
        (shadowOf(webView).getJavascriptInterface("ssoLogin") as com.sellelor.loginsdk.ui.web.CommonWebActivity.SsoBridge)
            .onLoginResult(server.ssoResponse(1002))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(webLogin.isFinishing)
        shadowOf(activity).receiveResult(web.intent, android.app.Activity.RESULT_OK, shadowOf(webLogin).resultIntent)
        waitUntil("login") { activity.isFinishing }
        assertEquals(1002, UserManager.account.userId)
    }

    private fun findEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
        else -> null
    }
}
