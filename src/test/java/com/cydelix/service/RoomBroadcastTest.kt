package com.cydelix.service

import android.view.View
import android.widget.TextView
import com.cydelix.TangSdkApp
import com.cydelix.messenger.MessageService
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.tangmeeting.R
import com.netease.nimlib.sdk.chatroom.OtherMember
import com.sellelor.onemeeting.SDKProxyManager
import com.sellelor.onemeeting.proxy.MessengerProxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Room broadcasts: in a training meeting the in-meeting screen listens for the host's broadcasts in
 * the meeting's chat room (broadcast service); one sent there shows on the screen's broadcast bar.
 */
@RunWith(RobolectricTestRunner::class)
class RoomBroadcastTest {

    @get:Rule
    val meeting = JoinedMeeting()

    @Before
    fun setUp() {
        // as StartupTangSdk does: the meeting's chat-room messenger
        TangSdkApp.setCustomMessenger(MessengerProxy(RuntimeEnvironment.getApplication()))
        // a training meeting's services, as the join screen picks them
        ServiceManager.userServiceClz = RoomUserService::class.java
        ServiceManager.streamServiceClz = RoomStreamService::class.java
    }

    @After
    fun tearDown() {
        ServiceManager.userServiceClz = com.cydelix.service.user.UserService::class.java
        ServiceManager.streamServiceClz = StreamService::class.java
        // the messenger StartupTangSdk set belongs to this test's app: later tests start without it, as a fresh process
        MessageService::class.java.getDeclaredField("customMessenger").apply { isAccessible = true }.set(MessageService, null)
        SDKProxyManager.getCustomMessenger().release()
    }

    @Test
    fun theHostsBroadcastShowsOnTheScreen() {
        val screen = meeting.openScreen(meetingInfo = """{"eventSource":6}""") // a training meeting
        val bar = screen.findViewById<View>(R.id.gnet_meeting_broadcast)

        OtherMember.sendCustom(MessageService.getInitParam()!!.roomId.toString(),
            """{"type":1,"data":{"bizType":18,"action":144,"content":"Back in five minutes"}}""")

        assertTrue(await { bar.visibility == View.VISIBLE })
        assertTrue(bar.findViewById<TextView>(R.id.gnet_broadcast_content).text.endsWith("Back in five minutes"))
        assertEquals(1, ServiceManager.getService<MeetingBroadcastService>().messages.size)
    }
}
