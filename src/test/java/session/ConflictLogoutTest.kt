package session

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.bus.ChannelManager
import com.cydelix.sdk.BaseResp
import com.cydelix.sdk.TangInterface
import com.sellelor.account.UserManager
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.account.wrapper.IMWrapper
import com.sellelor.common.domain.Domain
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.loginsdk.R
import com.sellelor.loginsdk.api.ApiService
import com.sellelor.loginsdk.ui.login.LoginIndexActivity
import com.sellelor.onemeeting.LogoutBroadcastReceiver
import com.sellelor.onemeeting.MyApplication
import com.sellelor.account.listener.LoginStateListener
import com.sellelor.onemeeting.startup.StartupARouter
import im.IMManager
import im.sdk.ImSdk
import session.close.LoginConflictProcessor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import signin.SignInServer
import stubs.UcasStandIn

/**
 * The IM server closes the session for a login elsewhere: the user is logged out and the login screen says why.
 */
@RunWith(RobolectricTestRunner::class)
class ConflictLogoutTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val ucas = UcasStandIn()
    private val server = SignInServer(listOf(SignInServer.Account(1001, "Secret#1", mobile = "13800000001"))).apply { ucasUrl = ucas.url() }

    private var receiver: LogoutBroadcastReceiver? = null

    @After
    fun tearDown() {
        receiver?.let { LogoutBroadcastReceiver.unregister(it) }
        IMWrapper.releaseUCAS()
        ChannelManager.releaseChannel()
        ImSdk.logout()
        ucas.close()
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

    /** Logs in on the login screen; then what UserManager's login listener runs, and the main screen's logout receiver (AppProvider.showLoginDialog). */
    private fun loginWithIm(): FragmentActivity {
        Domain.init(app, onlineCasDomain = server.url(), offlineCasDomain = server.url())
        UserManager.switchEnvironment()
        RetrofitFactory.addBaseUrl(ApiService::class.java, server.url())
        AccountWrapper.onLogout()
        StartupARouter.initRouter(app)
        ImSdk.init(app)
        val login = Robolectric.buildActivity(LoginIndexActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.ul_login_account).setText("13800000001")
        login.findViewById<EditText>(R.id.ul_login_password).setText("Secret#1")
        login.findViewById<Button>(R.id.ul_login_btn).performClick()
        waitUntil("login") { login.isFinishing }
        IMWrapper.loginIM()
        val main = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        receiver = LogoutBroadcastReceiver(main).also { LogoutBroadcastReceiver.register(it) }
        waitUntil("IM stream") { ucas.isStreaming(UserManager.account.userId) }
        while (shadowOf(app).nextStartedActivity != null) continue
        return main
    }

    private fun heartbeatAlarmSet() = shadowOf(app.getSystemService(android.app.AlarmManager::class.java)).scheduledAlarms
        .any { alarm -> alarm.operation?.let { shadowOf(it).savedIntent.action } == "com.sellelor.imlib.action.heartbeat" }

    @Test
    fun conflictCloseFromTheImServerLogsOutAndTheLoginScreenTellsWhy() {
        val main = loginWithIm()
        waitUntil("heartbeat alarm") { heartbeatAlarmSet() }
        // the app's account listener, which UserManager.init registers at the start (MyApplication's; not started here)
        val appListener = MyApplication::class.java.getDeclaredField("account").apply { isAccessible = true }.get(null) as LoginStateListener
        UserManager.registerLoginState(appListener)
        ucas.push(UserManager.account.userId, "close", "conflict".toByteArray())
        waitUntil("logout") { main.isFinishing }
        assertFalse(UserManager.account.isLogined)
        // the chat module logs out with the account: the IM login and its heartbeat end
        waitUntil("IM logout") { !IMManager.isLogin && !heartbeatAlarmSet() }
        UserManager.unregisterLoginState(appListener)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoginIndexActivity::class.java.name, intent.component?.className)
        val loginScreen = Robolectric.buildActivity(LoginIndexActivity::class.java, intent).setup().get()
        assertEquals(loginScreen.getString(R.string.ul_login_conflict),
            loginScreen.findViewById<TextView>(R.id.ul_login_error_tip).text.toString())
    }

    @Test
    fun inAMeetingTheLogoutWaitsForTheMeetingToEnd() {
        val main = loginWithIm()
        TangInterface.setConferenceCreated(true)
        try {
            ucas.push(UserManager.account.userId, "close", "force_close".toByteArray())
            // offline is set before the processor reads the meeting state: wait for its deferral, not only offline
            waitUntil("logout deferred") { LoginConflictProcessor::class.java.getDeclaredField("deferred").apply { isAccessible = true }.getBoolean(null) }
            assertFalse(UserManager.account.isLogined)
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(main.isFinishing)
        } finally {
            TangInterface.setConferenceCreated(false)
        }
        // what MeetingService tells the status listeners when the user leaves
        val left = BaseResp<TangInterface.MeetingStatus>().apply { setReturn(true, 0, "", TangInterface.MeetingStatus.LEAVE) }
        TangInterface.mMeetingStatusCallbacks.forEach { it.onCallback(left) }
        waitUntil("logout") { main.isFinishing }
        val loginScreen = Robolectric.buildActivity(LoginIndexActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("", loginScreen.findViewById<TextView>(R.id.ul_login_error_tip).text.toString())
    }
}
