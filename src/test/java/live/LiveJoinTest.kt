package live

import android.os.Looper
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.live.bean.resp.QSLiveRoomStatistic
import com.sellelor.live.sdk.QSLiveReq
import com.sellelor.live.service.room.QSLiveStatus
import live2.LiveRoomListener
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking

/**
 * Joining a live as audience from its join link: the live SDK resolves the activity on the live server
 * named by the link, checks that the viewer is not already watching, and reports a live room to enter.
 */
@RunWith(RobolectricTestRunner::class)
class LiveJoinTest {

    private val standIn = LiveServerStandIn()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = standIn
        server.start()
        // as QSLiveSDK.lateInit prepares the store that keeps the API base URLs
        PersistUtil.init(RuntimeEnvironment.getApplication(), "gnet")
        QSLiveCoreSDK.init(RuntimeEnvironment.getApplication(), null)
    }

    @After
    fun tearDown() {
        QSLiveCoreSDK.release()
        server.shutdown()
    }

    private fun activity(joinLimit: String) = mapOf(
        "conferenceId" to "conf-1", "eventId" to 77, "hostId" to 5, "title" to "Spring%20launch",
        "startTime" to 1_700_000_000, "settings" to mapOf("value" to mapOf("join_limit" to joinLimit, "joinconfway" to "4"))
    )

    private fun join(link: String, email: String = "viewer@example.test"): IntArray {
        val result = intArrayOf(-2, -2, -2)
        val req = QSLiveReq().apply { audienceJoinUrl = link; userName = "Viewer"; this.email = email }
        QSLiveCoreSDK.tryJoinLive(req, object : QSLiveCoreSDK.ResultCallback {
            override fun onResult(isSuccess: Boolean, isLive: Boolean, resultCode: Int) {
                if (result[0] != -2) return // the first answer is the one the caller acts on
                result[0] = if (isSuccess) 1 else 0; result[1] = if (isLive) 1 else 0; result[2] = resultCode
            }
        })
        val end = System.currentTimeMillis() + 10_000
        while (result[0] == -2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result
    }

    @Test
    fun openLinkJoinsTheLiveRoom() {
        standIn.addActivity("room-a", activity("0"))
        val result = join(server.url("/live/room-a").toString())

        assertEquals(listOf(1, 1, 0), result.toList())
        assertEquals(listOf("/imserver/v2/activity/info", "/imserver/v2/live/online/check"), standIn.paths.toList())
        assertEquals("room-a", standIn.bodies[0].get("ukey").asString)
        assertEquals("Spring launch", QSLiveCoreSDK.getLiveRoomInfo().title)
        assertEquals("conf-1", QSLiveCoreSDK.liveReq?.conferenceId)
    }

    @Test
    fun restrictedLiveWithoutTokenIsRefused() {
        standIn.addActivity("room-b", activity("1"))
        val result = join(server.url("/live/room-b").toString())

        assertEquals(listOf(0, 0, 56001), result.toList())
        assertTrue(QSLiveCoreSDK.activityInfo == null)
    }

    @Test
    fun unknownActivityFailsWithServerCode() {
        val result = join(server.url("/live/missing").toString())

        assertEquals(listOf(0, 0, 404), result.toList())
    }

    @Test
    fun endedLiveIsReportedEnded() {
        standIn.addActivity("room-c", activity("0") + ("endTime" to System.currentTimeMillis() / 1000 - 60))
        standIn.setConfStatus("conf-1", 2, 7)
        assertEquals(listOf(1, 1, 0), join(server.url("/live/room-c").toString()).toList())

        val statuses = mutableListOf<QSLiveStatus>()
        QSLiveCoreSDK.registerServices()
        QSLiveCoreSDK.getChatRoomService()!!.addCallback(object : LiveRoomListener {
            override fun onLiveStatisticChanged(statistic: QSLiveRoomStatistic) {}
            override fun onLiveStatusChanged(liveStatus: QSLiveStatus) { statuses.add(liveStatus) }
        })
        val end = System.currentTimeMillis() + 10_000
        while (statuses.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // a new listener hears the current status at once, then the status the server reports
        assertEquals(listOf(QSLiveStatus.IDLE, QSLiveStatus.END), statuses)
        assertTrue(standIn.paths.contains("/imserver/v2/live/conf/status"))
    }

    @Test
    fun enteringTheSameLiveAgainKeepsTheViewersIdentity() {
        standIn.addActivity("room-d", activity("0"))
        QSLiveCoreSDK.setLiveMessenger(ChatRoomStandIn())
        fun enter(): Boolean {
            val req = QSLiveReq().apply {
                audienceJoinUrl = server.url("/live/room-d").toString(); conferenceId = "conf-d"
                userName = "Viewer"; email = "viewer@example.test"
            }
            var entered = false
            runBlocking { QSLiveCoreSDK.enterRoom(req) { entered = true } }
            return entered
        }
        assertTrue(enter())
        assertTrue(enter())

        val registrations = standIn.paths.indices.filter { standIn.paths[it] == "/imserver/v2/live/register" }.map { standIn.bodies[it] }
        assertEquals(2, registrations.size)
        // the second entry registers with the open id and account id kept from the first
        assertEquals(registrations[0].get("openId").asString, registrations[1].get("openId").asString)
        assertTrue(registrations[0].get("accId") == null)
        assertTrue(registrations[1].get("accId").asString.startsWith("acc-"))
    }
}
