package gnet

import android.os.Looper
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.sdk.GnetApi
import com.sellelor.sdk.bean.LoginData
import com.sellelor.sdk.bean.LoginParam
import com.sellelor.sdk.callback.GnetCallback
import com.sellelor.sdk.service.LoginService
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Signing in through the account SDK (GnetApi.login) against the account server stand-in: a valid user
 * token gives a session and the account is kept; a wrong token is refused with the server's code.
 */
@RunWith(RobolectricTestRunner::class)
class GnetLoginTest {

    private val standIn = AuthServerStandIn()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = standIn
        server.start()
        PersistUtil.initDefault(RuntimeEnvironment.getApplication())
        GnetApi.init(RuntimeEnvironment.getApplication())
        // the auth server the SDK signs in at (its default is the account's server URL)
        LoginService.authUrl = server.url("/").toString()
        standIn.addUser(42, "token-42", "Ann")
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun login(userId: Int, token: String): Any {
        var result: Any? = null
        GnetApi.login(LoginParam(userId, token), object : GnetCallback<LoginData> {
            override fun onSuccess(data: LoginData) { result = data }
            override fun onFailure(errorCode: Int, message: String?) { result = errorCode to message }
        })
        idleUntil { result != null }
        return result!!
    }

    /** Runs the main looper until [condition] holds or 10 s pass. */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun validTokenSignsIn() {
        val data = login(42, "token-42") as LoginData

        assertEquals("session-42-1", data.sessionId)
        assertEquals("Ann", GnetApi.getAccount()?.profile?.display_name)
        val sent = standIn.logins.single()
        assertEquals("token-42", sent.getAsJsonObject("data").get("token").asString)
        assertEquals("meeting", sent.get("product_type").asString)
    }

    @Test
    fun wrongTokenIsRefused() {
        val failure = login(42, "stale")

        assertEquals(20001 to "token invalid", failure)
    }

    @Test
    fun startingAConferenceWithoutAUniformServerReportsAnError() {
        var error: String? = null
        GnetApi.startConferenceNow("tang:///user_id:42/token:token-42", null) { error = it } // the account names no uniform server
        idleUntil { error != null }

        assertEquals("Uniform server URL is missing", error)
    }
}
