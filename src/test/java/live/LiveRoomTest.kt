package live

import android.app.Application
import android.os.Looper
import android.widget.TextView
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.live.sdk.QSLiveReq
import com.sellelor.sdk.live.QSLiveSDK
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.ui.LiveRoomActivity
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Watching a live: the web home's JS API hands a join link to QSLiveSDK.joinLive, the live SDK resolves it on
 * the live server and opens the live room, which shows the live's title and registers the viewer.
 */
@RunWith(RobolectricTestRunner::class)
class LiveRoomTest {

    private val standIn = LiveServerStandIn()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = standIn
        server.start()
        QSLiveSDK.init(RuntimeEnvironment.getApplication() as Application) // as StartupTangSdk does
    }

    @After
    fun tearDown() {
        QSLiveSDK.exitRoom()
        QSLiveSDK.exitLive()
        server.shutdown()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun joiningFromTheWebHomeOpensTheLiveRoom() {
        standIn.addActivity("room-r", mapOf(
            "conferenceId" to "conf-r", "eventId" to 78, "hostId" to 5, "title" to "Spring%20launch",
            "startTime" to 1_700_000_000, "settings" to mapOf("value" to mapOf("join_limit" to "0", "joinconfway" to "4"))
        ))
        val app = RuntimeEnvironment.getApplication()
        var code = -2
        QSLiveSDK.joinLive(app, QSLiveReq().apply {
            userName = "Viewer"; audienceJoinUrl = server.url("/live/room-r").toString()
            email = "viewer@example.test"; conferenceId = "conf-r"
        }) { code = it }
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }

        assertEquals(0, code)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LiveRoomActivity::class.java.name, intent.component!!.className)

        val room = Robolectric.buildActivity(LiveRoomActivity::class.java, intent).setup().get()
        idleUntil { standIn.paths.contains("/imserver/v2/live/register") }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Spring launch", room.findViewById<TextView>(R.id.qs_live_top_bar_title).text.toString())
        assertTrue(standIn.paths.contains("/imserver/v2/live/register"))
        assertEquals("conf-r", QSLiveCoreSDK.liveReq?.conferenceId)
    }
}
