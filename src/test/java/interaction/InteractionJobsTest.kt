package interaction

import android.widget.TextView
import com.cydelix.interact.InteractionHelper
import com.cydelix.messenger.MessageService
import com.cydelix.sdk.ServiceHosts
import com.cydelix.sdk.TangInterface
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.JoinedMeeting.Companion.await
import com.sellelor.interaction.R
import com.cydelix.user.ui.UserUnJoinActivity
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.ui.dialog.sign.SignDialog
import com.sellelor.interaction.vm.SignViewModel
import com.sellelor.onemeeting.SDKProxyManager
import com.sellelor.onemeeting.proxy.InteractionProxy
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

/**
 * Interaction in a joined meeting (issue 15, job 5): the SDK's interaction proxy is set up as the app
 * does, the IM start hands the room to it, and the host's interaction messages reach the in-meeting screen.
 */
@RunWith(RobolectricTestRunner::class)
class InteractionJobsTest {

    private lateinit var meeting: JoinedMeeting
    private val standIn = InteractionServerStandIn()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        meeting = JoinedMeeting().join()
        server.setDispatcher(standIn)
        server.start()
        val app = RuntimeEnvironment.getApplication()
        // the meeting's service hosts name the interaction server
        TangInterface.setUniformDomain(ServiceHosts(uniformHostUrl = meeting.server.url("/").toString(), meetServiceUrl = server.url("/").toString()))
        SDKProxyManager.withInteractionProxy(InteractionProxy(app))
        // what the IM start reports once this user's account is in the room
        InteractionHelper.init("acc7", "token7", "0")
    }

    @After
    fun tearDown() {
        RealInteraction.clearAllStatus()
        meeting.leave()
        server.shutdown()
    }

    private fun hostMessage(bizType: Int, action: Int, content: String) {
        MessageService.onChatRoomCustomMessageReceived("host9",
            """{"type":1,"data":{"bizType":$bizType,"action":$action,"seq":1,"content":$content}}""")
    }

    @Test
    fun signInIsSent() {
        val screen = Robolectric.buildActivity(UserUnJoinActivity::class.java).setup().get()
        hostMessage(4, 9, """{"conferenceId":"c1","createDate":"2026-12-15T08:00:00Z","endDate":"2026-12-15T09:00:00Z",
            "creator":{},"customerCode":"","duration":60,"serverTime":1797321600000,"signCount":0,"signId":31,"signRate":0,"signState":1,
            "tempConfId":"88","title":"Morning sign-in","unSignCount":0}""")
        assertTrue(await { SignDialog.getInstance()?.view != null })
        val dialog = SignDialog.getInstance()!!
        assertEquals("Morning sign-in", dialog.requireView().findViewById<TextView>(R.id.gnet_result_title_main).text.toString())
        dialog.requireView().findViewById<TextView>(R.id.gnet_result_action_txt).performClick()
        assertTrue(await { SignViewModel.isSigned(31) })
        assertEquals(listOf(RealInteraction.currentUser!!.tempUserId), standIn.signs[31L])
        screen.finish()
    }
}
