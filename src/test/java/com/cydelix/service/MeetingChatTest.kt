package com.cydelix.service

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.chat.adapter.ChatListAdapter
import com.cydelix.chat.ui.ChatLiveActivity
import com.cydelix.chat.ui.WaitingRoomChatActivity
import com.sellelor.dsbridge.webview.DWebView
import com.cydelix.meeting.waiting.WaitingListActivity
import com.cydelix.service.bean.UserCustomizedRole
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.tangmeeting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The meeting engine's chat on the in-meeting screen: a public line typed into the meeting's chat goes out
 * through the engine and stands in the chat list (a blank one is not sent), another user's line comes in the same way; captions
 * turned on from the screen show what another user says.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingChatTest {

    @get:Rule
    val meeting = JoinedMeeting()

    @Test
    fun publicLineGoesThroughTheEngineIntoTheChatList() {
        val activity = meeting.openScreen()
        activity.handleChat()
        assertTrue(await { activity.findViewById<View>(R.id.gnet_chat_bar_send) != null })
        val list = activity.findViewById<RecyclerView>(R.id.gnet_chat_rv)
        fun lines() = (list.adapter as ChatListAdapter).mDatas.map { it.msgContentValue }

        // a blank line is not sent
        activity.findViewById<EditText>(R.id.gnet_chat_bar_input).setText("   ")
        activity.findViewById<View>(R.id.gnet_chat_bar_send).performClick()
        assertTrue(meeting.engine.sentChats().isEmpty())

        activity.findViewById<EditText>(R.id.gnet_chat_bar_input).setText("hello all")
        activity.findViewById<View>(R.id.gnet_chat_bar_send).performClick()
        assertTrue(await { "hello all" in lines() })
        assertTrue(meeting.engine.sentChats().single().contains("hello all"))

        meeting.engine.remoteJoin(8, "other")
        meeting.engine.remoteChat(8, 0, """[{"type":0,"name":"","value":"hi from other"}]""")
        assertTrue(await { "hi from other" in lines() })

        // both lines are to everyone: neither row shows the private label
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(listOf(View.GONE, View.GONE), (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.chat_public_or_private).visibility })
    }

    /** The host writes to everyone in the waiting room from the waiting list. */
    @Test
    fun theHostWritesToTheWaitingRoom() {
        val app = RuntimeEnvironment.getApplication()
        val screen = meeting.openScreen()
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())
        screen.handleWaitingRoom()
        val waitingList = Robolectric.buildActivity(WaitingListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitingList.findViewById<View>(R.id.btnMsg).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(WaitingRoomChatActivity::class.java.name, started.component!!.className)
        val chatScreen = Robolectric.buildActivity(WaitingRoomChatActivity::class.java, started).setup()
        val chat = chatScreen.get()
        val list = chat.findViewById<RecyclerView>(R.id.gnet_chat_rv)

        chat.findViewById<EditText>(R.id.gnet_chat_bar_input).setText("please wait")
        chat.findViewById<View>(R.id.gnet_chat_bar_send).performClick()
        assertTrue(await { (list.adapter as ChatListAdapter).mDatas.map { it.msgContentValue } == listOf("please wait") })
        // a line to everyone: its row shows no private label
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.chat_public_or_private).visibility)

        // closed and opened again from the waiting list: the line comes back from the chat's store
        chatScreen.pause().stop().destroy()
        waitingList.findViewById<View>(R.id.btnMsg).performClick()
        val again = Robolectric.buildActivity(WaitingRoomChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val stored = again.findViewById<RecyclerView>(R.id.gnet_chat_rv)
        assertTrue(await { (stored.adapter as ChatListAdapter).mDatas.map { it.msgContentValue } == listOf("please wait") })
    }

    /** In a meeting live from the web, the chat is the live chat page at the meeting's chat address. */
    @Test
    fun theChatOfAMeetingLiveFromTheWebIsItsChatPage() {
        val app = RuntimeEnvironment.getApplication()
        val screen = meeting.openScreen(meetingInfo = """{"chatUrl":"http://chat.local/room?t=1"}""")
        screen.handleChat()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ChatLiveActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(ChatLiveActivity::class.java, started).setup().get()
        val web = page.findViewById<DWebView>(R.id.gnet_web)
        assertEquals("http://chat.local/room?t=1&platform=5&lang=en", shadowOf(web).lastLoadedUrl)

        // the page closes itself over its bridge
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge")
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, "onChatClose", """{"data":"{}"}""")
        assertTrue(await { page.isFinishing })
    }

    @Test
    fun captionsTurnedOnShowWhatAnotherUserSays() {
        val activity = meeting.openScreen()
        activity.handleSubtitle()
        meeting.engine.remoteJoin(8, "other")
        val words = """{\"cn\":{\"st\":{\"rt\":[{\"ws\":[{\"cw\":[{\"w\":\"good morning\"}]}]}],\"type\":\"0\"}}}"""
        meeting.engine.remoteCaption(8, "cn", """{"code":"0","sid":"s1","data":"$words"}""")
        assertTrue(await { activity.subtitleViewModel.subtitleShowResult.value?.map { it.message } == listOf("good morning") })
    }
}
