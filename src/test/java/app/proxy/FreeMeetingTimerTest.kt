package app.proxy

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.cydelix.TangSdkApp
import com.cydelix.modules.market.MeetingParam
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.service.bean.UserCustomizedRole
import com.sellelor.market.MarketManager
import com.sellelor.market.R
import com.sellelor.market.ui.AccountUpgradeActivity
import com.sellelor.onemeeting.SDKProxyManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A free meeting room: once this side is the host, the meeting screen counts down the room's time left; when its
 * time is up the host is offered a room of their own (the account upgrade).
 */
@RunWith(RobolectricTestRunner::class)
class FreeMeetingTimerTest {

    @get:Rule
    val meeting = JoinedMeeting()

    private val before = TangSdkApp.modules.marketProxy

    @After
    fun tearDown() {
        MarketManager.onMeetingDetached()
        TangSdkApp.modules.marketProxy = before
    }

    private val now = System.currentTimeMillis()

    /** The meeting screen of a free room (type 1) ending 20 minutes from [now], this side its host. */
    private fun hostAFreeRoom(): InMeetingActivity {
        // the start hands the SDK its market proxy (StartupTangSdk)
        SDKProxyManager.withMarketProxy(MarketProxyImpl())
        // the join screen asks the market before entering
        var entered = false
        TangSdkApp.modules.marketing()!!.checkMarketBeforeEnter(Robolectric.buildActivity(Activity::class.java).setup().get(),
            MeetingParam(true, now, now / 1000, now / 1000 + 1200, 1, null, 0, 0, null), { entered = true }) {}
        assertTrue(entered)
        val screen = meeting.openScreen()
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())
        return screen
    }

    @Test
    fun hostOfAFreeRoomSeesTheTimeLeft() {
        val screen = hostAFreeRoom()
        assertTrue(await { screen.findViewById<TextView>(R.id.meeting_timer_tv) != null })
        // the time left, counted from the room's end less the seconds the join took
        val left = screen.findViewById<TextView>(R.id.meeting_timer_tv).text.toString()
        val seconds = left.split(":").let { it[0].toInt() * 60 + it[1].toInt() }
        val elapsed = (System.currentTimeMillis() - now) / 1000 + 1
        assertTrue(left, seconds in (1200 - elapsed)..1200)
        assertEquals(1, screen.findViewById<android.view.ViewGroup>(R.id.market_time_container).childCount)
    }

    @Test
    fun whenTheFreeRoomsTimeIsUpTheHostCanApplyForARoom() {
        val screen = hostAFreeRoom()
        meeting.engine.remoteServersStopped()
        assertTrue(await { screen.window.decorView.findViewById<View>(com.sellelor.common.R.id.tv_confirm) != null })
        screen.window.decorView.findViewById<View>(com.sellelor.common.R.id.tv_confirm).performClick()
        val opened = generateSequence { shadowOf(screen.application).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(opened.toString(), AccountUpgradeActivity::class.java.name in opened)
    }
}
