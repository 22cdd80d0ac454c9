package invite

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.invite.InviteManager
import app.proxy.InviteProxy
import app.proxy.MeetingInviteProxyImpl
import com.cydelix.TangSdkApp
import com.cydelix.sdk.ServiceHosts
import com.cydelix.sdk.TangInterface
import com.cydelix.net.http.resp.bean.MeetingInfoResp
import com.cydelix.service.ConfigService
import com.cydelix.service.InviteService
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.service.ServiceManager
import com.cydelix.service.bean.UserCustomizedRole
import com.cydelix.service.user.UserService
import com.cydelix.tangmeeting.R
import com.cydelix.user.ui.UserUnJoinActivity
import com.sellelor.invite.api.InviteApi
import com.sellelor.onemeeting.SDKProxyManager
import login.LoginInfo2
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
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The host of a joined meeting calls the invitees who have not joined from the un-joined list ("call all"): the
 * invite goes to each invitee's app through the invite server and the conference's IM message.
 */
@RunWith(RobolectricTestRunner::class)
class OutCallFromMeetingTest {
    private val meeting = JoinedMeeting()
    private val inviteServer = MockWebServer()
    private val inviteProxy = InviteProxy()

    @Before
    fun setUp() {
        inviteServer.enqueue(MockResponse().setBody("{\"code\":0,\"data\":{\"fail\":[]}}"))
        inviteServer.enqueue(MockResponse().setBody("{\"code\":0,\"data\":{\"fail\":[]}}"))
        inviteServer.start()
        InviteApi.setBaseInviteUrl(inviteServer.url("/").toString())
        // as StartupTangSdk sets up the invite proxies and StartupLogin hands over the logged-in account
        SDKProxyManager.initialize(RuntimeEnvironment.getApplication())
            .withMeetingInviteProxy(MeetingInviteProxyImpl()).withInviteProxy(inviteProxy)
        SDKProxyManager.updateLoginInfo(LoginInfo2("7", "me", "1", "s-7"))
        meeting.answers["getInviteeInfoMeeting3"] = """{"status":0,"msg":"","result":{"inviteeList":[{"userIdPar":42,"name":"Pavel"},{"userIdPar":43,"name":"Rhea"}]}}"""
        meeting.answers["sendImMsg"] = """{"status":0,"msg":""}"""
        meeting.join()
        // as the ready screen keeps the meeting's info before the join
        ConfigService.meetingInfo = MeetingInfoResp().apply { conferenceId = "5"; conferenceTitle = "Weekly sync"; pcode2 = "123456" }
        TangInterface.setUniformDomain(ServiceHosts(meeting.server.url("/").toString(), meeting.server.url("/").toString()))
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())
        // the invitee list is fetched for a host only: wait until this side holds the role
        assertTrue(await { ServiceManager.getService<UserService>().getSelf().isRoleMaster })
    }

    @After
    fun tearDown() {
        inviteProxy.onBeforeQuit()
        InviteManager.logout()
        ConfigService.meetingInfo = null
        TangSdkApp.modules.meetingInviteProxy = null
        meeting.leave()
        inviteServer.shutdown()
    }

    @Test
    fun hostCallsAllInviteesFromTheUnjoinedList() {
        val screen = Robolectric.buildActivity(UserUnJoinActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), UserUnJoinActivity::class.java)).setup().get()
        val invites = ServiceManager.getService<InviteService>()
        // the screen's own list: the service holds the invitee before it hands the list on to the screen (the call
        // button does nothing while the screen's list is empty)
        assertTrue(await { screen.findViewById<RecyclerView>(R.id.gnet_user_unjoin_list_rv).adapter!!.itemCount == 2 })

        // the call button drops taps within 2 s of its last one, counted from 0: the test's clock starts near 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<TextView>(R.id.gnet_user_unjoin_call_client_action)!!.performClick()

        // both are invited ("call all"), one invite message each
        assertTrue(await { inviteServer.requestCount == 2 })
        val sent = (1..2).map { inviteServer.takeRequest() }
        assertEquals(listOf("/msg/send", "/msg/send"), sent.map { it.requestUrl!!.encodedPath() })
        val to = sent.map { Regex("\"to_user_ids\":\"(\\d+)\"").find(it.body.readUtf8())!!.groupValues[1] }
        assertEquals(setOf("42", "43"), to.toSet())
        assertTrue(await { invites.getUnJoinList().all { it.callClientState == 1 } })
        assertTrue(await { generateSequence { meeting.server.takeRequest(0, TimeUnit.SECONDS) }.any { it.path.contains("sendImMsg") } })
    }

    @Test
    fun theHostsInviteOptionsTakeBothThePhoneAndTheMcuChoice() {
        val proxy = TangSdkApp.modules.meetingInviteProxy!!
        proxy.updateInviteOptions(canInvitePstn = true, canInviteMcu = true)
        assertEquals(listOf(true, true), InviteManager.inviteOptions.run { listOf(canInvitePhone, canInviteMcu) })
        // and back off, as the options stay for the process
        proxy.updateInviteOptions(canInvitePstn = false, canInviteMcu = false)
        assertEquals(listOf(false, false), InviteManager.inviteOptions.run { listOf(canInvitePhone, canInviteMcu) })
    }

    /** Answering an invite checks its pcode by joining; with no screen to join from the check still answers, with a failure. */
    @Test
    fun aPcodeCheckWithNoScreenToJoinFromAnswersItsCaller() {
        var answer: Boolean? = null
        inviteProxy.verifyPcode(false, "123456") { result, _ -> answer = result }
        assertEquals(false, answer)
    }
}
