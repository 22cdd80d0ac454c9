package com.sellelor.loginsdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.sellelor.account.UserManager
import com.sellelor.account.api.request.DeviceTokenRequest
import com.sellelor.account.constants.LoginCommand
import com.sellelor.account.listener.ResultListener
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.common.domain.Domain
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.loginsdk.api.ApiService
import com.sellelor.loginsdk.ui.login.LoginIndexActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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

/**
 * Logout and auto-login of an account that logged in on the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSessionTest {

    private lateinit var server: SignInServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val logoutBroadcasts = mutableListOf<Intent>()
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            logoutBroadcasts.add(intent)
        }
    }

    @Before
    fun setUp() {
        server = SignInServer(listOf(SignInServer.Account(1001, "Secret#1", mobile = "13800000001", name = "Ann")))
        Domain.init(app, onlineCasDomain = server.url(), offlineCasDomain = server.url())
        UserManager.switchEnvironment()
        RetrofitFactory.addBaseUrl(ApiService::class.java, server.url())
        AccountWrapper.onLogout()
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, IntentFilter("com.sellelor.account.action_logout"))
    }

    @After
    fun tearDown() {
        LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver)
        server.close()
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun loginOnScreen() {
        val activity = Robolectric.buildActivity(LoginIndexActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.ul_login_account).setText("13800000001")
        activity.findViewById<EditText>(R.id.ul_login_password).setText("Secret#1")
        activity.findViewById<Button>(R.id.ul_login_btn).performClick()
        waitUntil("login") { activity.isFinishing }
    }

    /** What a new start of the app sees: the stored login, but no login moments ago. */
    private fun restartProcess() {
        AccountWrapper::class.java.getDeclaredField("lastLoginTimeInMillis").apply { isAccessible = true }.setLong(AccountWrapper, 0L)
    }

    @Test
    fun logout_endsTheSessionAndTheLoginScreenTellsWhy() {
        loginOnScreen()
        var result: Int? = null
        UserManager.logout(object : ResultListener {
            override fun onSuccess() { result = 0 }
            override fun onFailure(code: Int) { result = code }
        })
        waitUntil("logout") { result != null }
        assertEquals(0, result)
        assertFalse(UserManager.account.isLogined)
        assertEquals(0, server.sessionsOf(1001))

        // the logout broadcast, as an expired session sends it, brings the login screen back
        UserManager.sendLogoutBroadcast(LoginCommand.TOKEN_EXPIRED, 12113)
        shadowOf(Looper.getMainLooper()).idle()
        val broadcast = logoutBroadcasts.single()
        LoginProvider().showLoginUI2(app,
            broadcast.getSerializableExtra("com.sellelor.account.extra_login_command") as LoginCommand,
            broadcast.getIntExtra("com.sellelor.account.extra_login_code", 0))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoginIndexActivity::class.java.name, intent.component?.className)
        val loginScreen = Robolectric.buildActivity(LoginIndexActivity::class.java, intent).setup().get()
        assertEquals(loginScreen.getString(R.string.ul_error_tip_12113),
            loginScreen.findViewById<TextView>(R.id.ul_login_error_tip).text.toString())
    }

    @Test
    fun autoLogin_onTheNextStartOpensANewSession() {
        loginOnScreen()
        val firstSession = UserManager.account.sessionId
        restartProcess()

        LoginProvider().autoLogin()
        waitUntil("auto-login") { UserManager.account.sessionId != firstSession }
        assertTrue(UserManager.account.isLogined)
        assertEquals(1001, UserManager.account.userId)
        assertNotEquals("", UserManager.account.sessionId)
        assertTrue(logoutBroadcasts.isEmpty())
    }

    @Test
    fun autoLogin_withARevokedTokenLogsOutWithTokenExpired() {
        loginOnScreen()
        server.revokeTokens()
        restartProcess()

        LoginProvider().autoLogin()
        waitUntil("logout broadcast") { logoutBroadcasts.isNotEmpty() }
        waitUntil("local logout") { !UserManager.account.isLogined }
        val broadcast = logoutBroadcasts.single()
        assertEquals(LoginCommand.TOKEN_EXPIRED, broadcast.getSerializableExtra("com.sellelor.account.extra_login_command"))
        assertEquals(12113, broadcast.getIntExtra("com.sellelor.account.extra_login_code", 0))
    }

    @Test
    fun expiredSession_isRenewedByAutoLoginAndTheRequestRetried() {
        loginOnScreen()
        val firstSession = UserManager.account.sessionId
        server.expireSessions()
        restartProcess()

        var result: Int? = null
        UserManager.updateDeviceToken(DeviceTokenRequest("phone", "push-token", null), object : ResultListener {
            override fun onSuccess() { result = 0 }
            override fun onFailure(code: Int) { result = code }
        })
        waitUntil("device token sent") { result != null }
        assertEquals(0, result)
        assertNotEquals(firstSession, UserManager.account.sessionId)
        assertEquals(1, server.sessionsOf(1001))
        assertTrue(logoutBroadcasts.isEmpty())
    }
}
