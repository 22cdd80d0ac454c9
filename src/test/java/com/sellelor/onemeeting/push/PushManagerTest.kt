package com.sellelor.onemeeting.push

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.sellelor.account.UserManager
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.common.domain.Domain
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.loginsdk.R
import com.sellelor.loginsdk.api.ApiService
import com.sellelor.loginsdk.ui.login.LoginIndexActivity
import com.sellelor.onemeeting.push.huawei.CustomHmsMessageService
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowBuild
import signin.SignInServer

/** Push: the vendor strategy is picked by the phone's maker; a token the push service hands over reaches the auth server. */
@RunWith(RobolectricTestRunner::class)
class PushManagerTest {

    private lateinit var server: SignInServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ShadowBuild.setManufacturer("HUAWEI")
        server = SignInServer(listOf(SignInServer.Account(2001, "Secret#2", mobile = "13800000002")))
        Domain.init(app, onlineCasDomain = server.url(), offlineCasDomain = server.url())
        UserManager.switchEnvironment()
        RetrofitFactory.addBaseUrl(ApiService::class.java, server.url())
        AccountWrapper.onLogout()
        val activity = Robolectric.buildActivity(LoginIndexActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.ul_login_account).setText("13800000002")
        activity.findViewById<EditText>(R.id.ul_login_password).setText("Secret#2")
        activity.findViewById<Button>(R.id.ul_login_btn).performClick()
        waitUntil("login") { activity.isFinishing }
    }

    @After
    fun tearDown() = server.close()

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun tokensSent() = server.bodies.filter { it.first == "/authserver/auth/devicetoken" }.map { JSONObject(it.second) }

    @Test
    fun huaweiPhone_tokenFromHmsIsUploadedForTheLoggedInUser() {
        PushManager.init()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PushChannel.HUAWEI.value, PushManager.getPushChannel())
        // the HMS stand-in has no token at init: nothing is sent
        Thread.sleep(200)
        assertTrue(tokensSent().isEmpty())

        // HMS hands the app's message service a fresh token
        Robolectric.buildService(CustomHmsMessageService::class.java).create().get().onNewToken("hms-token-1")
        waitUntil("token upload") { tokensSent().isNotEmpty() }
        val sent = tokensSent().single()
        assertEquals("1", sent.getString("device_name"))
        assertEquals("hms-token-1", sent.getString("device_token"))
        val request = server.requests.last { it.requestUrl.encodedPath() == "/authserver/auth/devicetoken" }
        assertEquals(UserManager.account.sessionId, request.getHeader("Session-Id"))
    }

    @Test
    fun emptyHmsToken_isNotUploaded() {
        Robolectric.buildService(CustomHmsMessageService::class.java).create().get().onNewToken("")
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tokensSent().isEmpty())
    }
}
