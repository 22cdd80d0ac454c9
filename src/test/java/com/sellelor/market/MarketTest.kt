package com.sellelor.market

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.market.bean.MarketUpgradeInfo
import com.sellelor.market.bean.MeetingMarketInfo
import com.sellelor.market.ui.AccountUpgradeActivity
import com.sellelor.router.token.ITokenProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import setup.MarketConfig
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** Market: free meetings count down to their end, and an upgrade is applied for at the portal (nothing is paid). */
@RunWith(RobolectricTestRunner::class)
class MarketTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val upgrades = CopyOnWriteArrayList<JSONObject>()

    /**
     * Unified-portal stand-in: keeps each upgrade application; answers with [answerCode] as status and code (the app's
     * NoneCheckResponse, read by Gson, takes a field the answer leaves out as 0, a success).
     */
    @Volatile
    private var answerCode = 0

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.requestUrl.encodedPath() == "/confservice/account/upgradeUserToolsProps") {
                    upgrades.add(JSONObject(request.body.readUtf8()))
                    MockResponse().setHeader("Content-Type", "application/json")
                        .setBody(JSONObject().put("status", answerCode).put("code", answerCode).put("msg", "").toString())
                } else MockResponse().setResponseCode(404)
        }
        server.start()
        PersistUtil.initDefault(app) // as the start's Domain.init does
        val portal = server.url("/").toString()
        MarketManager.init(app, object : MarketConfig {
            override fun userId() = 5001L
            override fun isEnabled() = true
            override fun uniformUrl() = portal
            override fun umsAuthUrl() = portal
            override fun onCloudUrl() = portal
            override fun buyUrl() = "${portal}buy"
        }, object : ITokenProvider {
            override fun check(success: (String) -> Unit, fail: () -> Unit) = success("token-5001")
            override fun forceRefreshToken(success: (String) -> Unit, fail: () -> Unit) = success("token-5001")
        })
    }

    @After
    fun tearDown() {
        MarketManager.onMeetingDetached()
        server.shutdown()
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun View.findText(text: String): TextView? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
        return null
    }

    private fun applyForUpgrade(): AccountUpgradeActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        MarketManager.openAccountUpgrade(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(AccountUpgradeActivity::class.java.name, intent.component!!.className)
        assertEquals(MarketUpgradeInfo(5001L, "${server.url("/")}buy", 60000), intent.getSerializableExtra("upgradeInfo"))
        val upgrade = Robolectric.buildActivity(AccountUpgradeActivity::class.java, intent).setup().get()
        assertFalse("closed before apply", upgrade.isFinishing)
        upgrade.window.decorView.findViewById<View>(R.id.apply_upgrade_tv).performClick()
        return upgrade
    }

    @Test
    fun upgradeApplication_reachesThePortal() {
        val upgrade = applyForUpgrade()

        waitUntil("application sent and screen closed") { upgrades.isNotEmpty() && upgrade.isFinishing }
        val sent = upgrades.single()
        assertEquals(5001L, sent.getLong("userId"))
        assertEquals(4, sent.getInt("applyType"))
        assertEquals(60000, sent.getInt("productId"))
    }

    @Test
    fun aRefusedApplication_closesTheScreenWithoutUpgrade() {
        answerCode = 51214
        val upgrade = applyForUpgrade()
        waitUntil("answer") { upgrades.isNotEmpty() && upgrade.isFinishing }
        assertEquals(1, upgrades.size)
        // the refusal's own message (onSuccessRsp gets every answer and tells 51214 apart)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.gnet_account_upgrade_error_51214), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFreeMeeting_showsItsTimeLeftAndWarnsTenMinutesBeforeTheEnd() {
        val meeting = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        val hintArea = FrameLayout(meeting).also { meeting.setContentView(it) }
        val info = MeetingMarketInfo("conf-1", marketEnabled = true).apply { expireInSeconds = 602 }

        MarketManager.showMeetingTimer(info, hintArea)
        val timer = hintArea.findViewById<TextView>(R.id.meeting_timer_tv)
        assertEquals("10:02", timer.text.toString())
        val endSoon = app.getString(R.string.gnet_meeting_end_soon)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("10:01", timer.text.toString())
        assertNull(meeting.window.decorView.findText(endSoon))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("10:00", timer.text.toString())
        assertNotNull(meeting.window.decorView.findText(endSoon))

        // leaving the meeting stops the count
        MarketManager.onMeetingDetached()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("10:00", timer.text.toString())
    }

    @Test
    fun anExpiredContract_stopsTheFlowWithANotice() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        assertTrue(MarketManager.handleContractStatus(activity, 0))
        assertFalse(MarketManager.handleContractStatus(activity, 11))
        assertNotNull(activity.window.decorView.findText(app.getString(R.string.gnet_market_tip_contract_expired)))
    }
}
