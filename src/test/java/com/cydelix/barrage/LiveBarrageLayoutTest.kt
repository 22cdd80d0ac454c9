package com.cydelix.barrage

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import barrage.BarrageMessage
import com.cydelix.barrage.model.LiveBarrageModel
import com.cydelix.barrage.view.LiveBarrageLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Barrage in a meeting: the chat-room list without review, as ChatRoomLayout
 * fills it from the room history, live messages and moderation.
 */
@RunWith(RobolectricTestRunner::class)
class LiveBarrageLayoutTest {

    private fun list(layout: LiveBarrageLayout): RecyclerView =
        ((layout.getChildAt(0) as android.view.ViewGroup).getChildAt(1)) as RecyclerView

    @Test
    fun historyThenLiveMessageThenHostDeletesOne() {
        val layout = LiveBarrageLayout(RuntimeEnvironment.getApplication())
        layout.layoutParams = FrameLayout.LayoutParams(-1, -1)

        val history = listOf(
            BarrageMessage().apply { uuid = "m1"; nickName = "Ann"; message = "hello"; role = 1 },
            BarrageMessage().apply { uuid = "m2"; nickName = "Bob"; message = "hi"; templateRoleName = "Guest" }
        )
        layout.initChatRoomMessages(history)
        assertEquals(2, list(layout).adapter!!.itemCount)

        layout.addMessage(LiveBarrageModel().apply { uuid = "m3"; nickName = "Cat"; message = "new" })
        assertEquals(3, list(layout).adapter!!.itemCount)

        layout.deleteMessage("m2")
        assertEquals(2, list(layout).adapter!!.itemCount)
        // a message that is not there changes nothing
        layout.deleteMessage("gone")
        assertEquals(2, list(layout).adapter!!.itemCount)
    }

    @Test
    fun chatRoomMessageCarriesSenderAndRoleUnderBothNames() {
        val msg = BarrageMessage().apply { nickName = "Ann"; message = "hi"; templateRole = 7L; templateRoleName = "Teacher" }
        assertEquals("Ann", msg.senderName)
        assertEquals("hi", msg.content)
        assertEquals(7L, msg.roleId)
        assertEquals("Teacher", msg.roleName)
    }
}
