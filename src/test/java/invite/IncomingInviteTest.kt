package invite

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import app.invite.InviteManager
import app.invite3.InviteService3
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.invite.R
import com.sellelor.invite.api.InviteApi
import com.sellelor.invite.incoming.IncomingActivity
import meeting.model.InviteOptions
import meeting.model.LoginInfo2
import meeting.model.MeetingInfo2
import meeting.model.Member2
import okhttp3.mockwebserver.MockResponse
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
import java.util.concurrent.TimeUnit

/**
 * An invite message arriving over IM opens the full-screen incoming call; answering it tells the
 * caller (a RECEIVE message to the invite server) and hands the meeting code on to the join.
 */
@RunWith(RobolectricTestRunner::class)
class IncomingInviteTest {
    private val server = MockWebServer()
    private val joined = mutableListOf<String>()

    // The host app's side of the invite SDK (app.proxy.InviteProxy in the app): here it only records the join.
    private val hostProxy = object : InviteService3 {
        override val inviteSession: MeetingInfo2 get() = throw UnsupportedOperationException()
        override val confId: Int get() = 0
        override val pcode: String get() = ""
        override fun initInviteService() {}
        override fun convertUmsUserId(umsUserId: Long): Long = umsUserId
        override fun inviteContact(name: String, phone: String) {}
        override fun inviteByPhone(phone: String) {}
        override fun inviteUserIds(userIds: List<Long>): Boolean = false
        override fun canInvite(invitee: Member2): Boolean = false
        override fun isConferenceCreated(): Boolean = false
        override fun formatPhone(phone: String): String = phone
        override fun sendInviteMessage(confId: Int, pcode: String, toUserIdList: List<Long>, fromUserId: Int?, fromUserName: String, fromUserAvatarUrl: String) {}
        override suspend fun queryConferenceStatus(conferenceId: String): Int = 2
        override fun verifyPcode(isHost: Boolean, pCode: String, callback: (success: Boolean, session: String?) -> Unit) {
            joined.add(pCode)
            callback(true, "session-1")
        }
    }

    @Before
    fun setUp() {
        // As the app's start does: utilcode bound to this application (BaselibManager.init), and the key-value
        // store opened before any server setting is read.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
        PersistUtil.initDefault(RuntimeEnvironment.getApplication())
        // A new app process has seen no click yet (the double-click guard keeps the last click time statically).
        com.sellelor.common.utils.ToolsUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        repeat(2) { server.enqueue(MockResponse().setBody("{\"code\":0,\"data\":{\"fail\":[]}}")) }
        server.start()
        InviteApi.setBaseInviteUrl(server.url("/").toString())
        InviteManager.inviteProxy = hostProxy
        InviteManager.login(RuntimeEnvironment.getApplication(), LoginInfo2(7, "Ann", "", "c1", "s-7"), InviteOptions())
    }

    @After
    fun tearDown() {
        app.invite2.InviteManager.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        InviteManager.logout()
        server.shutdown()
    }

    @Test
    fun incomingInviteShowsAndAnsweringHandsOnToTheJoin() {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()

        InviteManager.messageProxy.onMessageReceived(
            "{\"CommandID\":3000,\"CommandData\":{\"pcode\":\"8812345\",\"meetingName\":\"Weekly sync\",\"userId\":42,\"duration\":30000,\"roomName\":\"Bob\"}}"
        )
        shadowOf(Looper.getMainLooper()).idle()

        val intent = shadowOf(home).nextStartedActivity
        assertEquals(IncomingActivity::class.java.name, intent.component?.className)
        val incoming = Robolectric.buildActivity(IncomingActivity::class.java, intent).setup().get()
        assertEquals("Bob", incoming.findViewById<TextView>(R.id.txt_name).text.toString())
        assertEquals("Weekly sync", incoming.findViewById<TextView>(R.id.txt_tip).text.toString())

        incoming.findViewById<android.view.View>(R.id.img_answer).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("8812345"), joined)
        assertTrue(incoming.isFinishing)
        val sent = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/msg/send", sent.requestUrl!!.encodedPath())
        assertTrue(sent.body.readUtf8().contains("\"to_user_ids\":\"42,7\""))
    }

    private fun call(fromUserId: Int, pcode: String) = InviteManager.messageProxy.onMessageReceived(
        "{\"CommandID\":3000,\"CommandData\":{\"pcode\":\"$pcode\",\"meetingName\":\"Weekly sync\",\"userId\":$fromUserId,\"duration\":30000,\"roomName\":\"Bob\"}}"
    )

    private fun sentCommand(): String {
        val body = server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()
        val command = Regex("\"command\":\"([^\"]*)\"").find(body)!!.groupValues[1]
        return String(android.util.Base64.decode(command, android.util.Base64.DEFAULT))
    }

    @Test
    fun aSecondCallWhileRingingIsAnsweredBusy() {
        Robolectric.buildActivity(Activity::class.java).setup()
        call(42, "8812345")
        shadowOf(Looper.getMainLooper()).idle()
        call(43, "8899999")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("8812345", app.invite2.InviteManager.currentMsg?.pcode)
        val busy = sentCommand()
        assertTrue(busy, busy.contains("\"CommandID\":3006"))
    }

    @Test
    fun anUnansweredInviteClosesWhenItsDurationRunsOut() {
        call(42, "8812345")
        shadowOf(Looper.getMainLooper()).idleFor(29, TimeUnit.SECONDS)
        assertEquals("8812345", app.invite2.InviteManager.currentMsg?.pcode)
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(null, app.invite2.InviteManager.currentMsg)
    }

    @Test
    fun callerHangingUpClosesTheIncomingCall() {
        Robolectric.buildActivity(Activity::class.java).setup()
        call(42, "8812345")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.invite2.InviteManager.timerStarted)

        InviteManager.messageProxy.onMessageReceived("{\"CommandID\":3001,\"CommandData\":{\"userId\":42}}")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(null, app.invite2.InviteManager.currentMsg)
        assertEquals(false, app.invite2.InviteManager.timerStarted)
    }

    @Test
    fun closingARingingCallPutsTheAudioRouteBack() {
        Robolectric.buildActivity(Activity::class.java).setup()
        call(42, "8812345")
        shadowOf(Looper.getMainLooper()).idle()
        val audio = app.invite2.SoundPlayer::class.java.getDeclaredField("audioManager").apply { isAccessible = true }.get(app.invite2.SoundPlayer) as android.media.AudioManager
        assertEquals(android.media.AudioManager.MODE_RINGTONE, audio.mode)

        InviteManager.messageProxy.onMessageReceived("{\"CommandID\":3001,\"CommandData\":{\"userId\":42}}")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(android.media.AudioManager.MODE_NORMAL, audio.mode)
        assertEquals(false, audio.isSpeakerphoneOn)
    }

    @Test
    fun refusingSendsRejectAndDoesNotJoin() {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        call(42, "8812345")
        shadowOf(Looper.getMainLooper()).idle()
        val incoming = Robolectric.buildActivity(IncomingActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        incoming.findViewById<android.view.View>(R.id.img_refuse).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(incoming.isFinishing)
        assertTrue(joined.isEmpty())
        val reject = sentCommand()
        assertTrue(reject, reject.contains("\"CommandID\":3003"))
    }

    @Test
    fun inTheBackgroundWithOverlayPermissionTheInviteShowsAsABanner() {
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
        call(42, "8812345")
        shadowOf(Looper.getMainLooper()).idle()

        val windowManager = RuntimeEnvironment.getApplication().getSystemService(android.view.WindowManager::class.java)
        val banner = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(windowManager).views.single()
        assertEquals("Bob", banner.findViewById<TextView>(R.id.txt_name).text.toString())
        // With no activity on screen only a tap on the banner body is offered.
        assertEquals(android.view.View.GONE, banner.findViewById<android.view.View>(R.id.img_answer).visibility)
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(false)
    }
}
