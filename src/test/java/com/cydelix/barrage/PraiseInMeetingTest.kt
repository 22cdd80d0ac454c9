package com.cydelix.barrage

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.cydelix.barrage.emoji.EmojiView
import com.cydelix.barrage.emoji.PeriscopeLayout
import com.cydelix.chat.view.ChatRoomLayout
import com.cydelix.messenger.MessageService
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.tangmeeting.R
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.OtherMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Praise hearts: in a meeting live from the web, the heart on the live bottom bar sends a praise into the
 * meeting's chat room and floats its heart; a praise another member sends there floats one too.
 */
@RunWith(RobolectricTestRunner::class)
class PraiseInMeetingTest {

    @get:Rule
    val meeting = JoinedMeeting()

    @Test
    fun aTappedHeartIsSentToTheChatRoomAndAReceivedOneFloats() {
        meeting.withChatRoomMessenger()
        val screen = meeting.openScreen(meetingInfo = """{"chatUrl":"http://chat.local/room?t=1"}""")
        val live = screen.findViewById<ChatRoomLayout>(R.id.gnet_live_barrage)
        val hearts = live.findViewById<PeriscopeLayout>(R.id.gnet_live_emoji_layout)
        val roomId = MessageService.getInitParam()!!.roomId.toString()
        // the hearts float off and are taken away when their animation ends: keep what was added
        val floated = mutableListOf<View>()
        hearts.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { floated.add(child) }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })

        live.findViewById<View>(R.id.emoj_05).performClick()
        assertTrue(floated.single() is EmojiView) // this side's own heart, with its name
        val praise = JSONObject(sentToTheRoom(roomId).last())
        assertEquals(1, praise.getInt("type"))
        val data = praise.getJSONObject("data")
        assertEquals(listOf(7, 16, "5"), listOf(data.getInt("bizType"), data.getInt("action"), data.getString("content")))

        OtherMember.sendCustom(roomId, """{"type":1,"data":{"bizType":7,"action":16,"seq":1,"content":"2"}}""")
        assertTrue(await { floated.size == 2 })
        assertTrue(floated[1] is ImageView) // another member's heart
    }

    /** What this side sent into the chat room, as the room keeps it. */
    private fun sentToTheRoom(roomId: String): List<String> {
        val kept = mutableListOf<String>()
        NIMClient.getService(ChatRoomService::class.java).pullMessageHistoryEx(roomId, 0, 100, QueryDirectionEnum.QUERY_NEW)
            .setCallback(object : RequestCallback<List<ChatRoomMessage>> {
                override fun onSuccess(param: List<ChatRoomMessage>) { param.forEach { kept.add(it.attachStr ?: "") } }
                override fun onFailed(code: Int) {}
                override fun onException(exception: Throwable) {}
            })
        return kept
    }
}
