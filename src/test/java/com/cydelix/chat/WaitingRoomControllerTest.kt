package com.cydelix.chat

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.chat.adapter.ChatListAdapter
import com.cydelix.chat.ui.WaitingRoomChatActivity
import com.cydelix.chat.ui.WaitingRoomControllerActivity
import com.cydelix.meeting.waiting.WaitingRoomActivity
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.service.ServiceManager
import com.cydelix.service.bean.UserCustomizedRole
import com.cydelix.tangmeeting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Waiting-room chat: a user put into the waiting room writes from its chat to one of those who
 * manages the room, chosen in `WaitingRoomControllerActivity` (the chat's "send to").
 */
@RunWith(RobolectricTestRunner::class)
class WaitingRoomControllerTest {

    @get:Rule
    val meeting = JoinedMeeting()

    @Test
    fun aWaitingUserPicksTheHostToWriteTo() {
        val screen = meeting.openScreen()
        meeting.engine.remoteJoin(9, "ann")
        meeting.engine.remotePowers(9, UserCustomizedRole.ROLE_HOST.toLong())

        meeting.engine.remoteWaitingRoom(7, true)
        assertTrue(await { screen.isFinishing })
        val room = Robolectric.buildActivity(WaitingRoomActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        room.findViewById<View>(R.id.chatBtn).performClick()
        val chat = Robolectric.buildActivity(WaitingRoomChatActivity::class.java, shadowOf(room).nextStartedActivity).setup().get()
        val sendTo = chat.findViewById<TextView>(R.id.sendToName)
        val users = ServiceManager.getService<WaitingRoomService>().controllerList
        // the host (who manages the waiting room) by default
        assertTrue(await { users.map { it.userId } == listOf(9L) })
        val toAnn = WaitingRoomService.getShowName(chat, users[0])
        assertTrue(await { sendTo.text.toString() == toAnn })

        sendTo.performClick()
        val pick = shadowOf(chat).nextStartedActivity
        val controllers = Robolectric.buildActivity(WaitingRoomControllerActivity::class.java, pick).setup().get()
        val rows = controllers.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(await { rows.findViewHolderForAdapterPosition(0) != null })
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals(toAnn, rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString())
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        controllers.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(controllers.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(controllers).resultCode)

        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, null)
        assertTrue(await { sendTo.text.toString() == toAnn })
        chat.findViewById<EditText>(R.id.gnet_chat_bar_input).setText("may I come in")
        chat.findViewById<View>(R.id.gnet_chat_bar_send).performClick()
        val list = chat.findViewById<RecyclerView>(R.id.gnet_chat_rv)
        assertTrue(await { (list.adapter as ChatListAdapter).mDatas.map { it.receiverId } == listOf(9L) })
    }
}
