package com.cydelix.service

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.chat.adapter.ChatListAdapter
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.tangmeeting.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The meeting engine's chat on the in-meeting screen: a public line typed into the meeting's chat goes out
 * through the engine and stands in the chat list, another user's line comes in the same way; captions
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

        activity.findViewById<EditText>(R.id.gnet_chat_bar_input).setText("hello all")
        activity.findViewById<View>(R.id.gnet_chat_bar_send).performClick()
        assertTrue(await { "hello all" in lines() })
        assertTrue(meeting.engine.sentChats().single().contains("hello all"))

        meeting.engine.remoteJoin(8, "other")
        meeting.engine.remoteChat(8, 0, """[{"type":0,"name":"","value":"hi from other"}]""")
        assertTrue(await { "hi from other" in lines() })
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
