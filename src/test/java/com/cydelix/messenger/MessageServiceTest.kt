package com.cydelix.messenger

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageServiceTest {
    private val chat = mutableListOf<String>()
    private val room = mutableListOf<String>()
    private val listener = object : MessageListener {
        override fun onMessageReceived(from: String, content: String) {
            chat.add("$from:$content")
        }

        override fun onChatRoomMessageReceived(messageData: MessageData) {
            room.add("${messageData.from}:${messageData.message}")
        }
    }

    @After
    fun tearDown() {
        MessageService.removeMessageListener(listener)
        MessageService.release()
    }

    @Test
    fun inMeetingChatReachesTheListener() {
        // as the chat panel registers, and the engine's chat messenger reports a received message
        MessageService.addMessageListener(listener)
        MessageService.onMessageReceived("1001", "hello everyone")
        assertEquals(listOf("1001:hello everyone"), chat)
    }

    @Test
    fun chatRoomMessageOfAnotherBreakoutRoomIsDropped() {
        MessageService.addMessageListener(listener)
        MessageService.setMessageInterceptor(object : MessageInterceptor<Long> {
            override fun interceptMessageReceive(data: Long) = data > 0L && data != 7L
            override fun interceptHistoryMessage() = 7L
        })
        MessageService.onChatRoomMessageReceived(MessageData("u1", 8L, "1002", "B", 0, "other room"))
        MessageService.onChatRoomMessageReceived(MessageData("u2", 7L, "1003", "C", 0, "my room"))
        MessageService.onChatRoomMessageReceived(MessageData("u3", 0L, "1004", "D", 0, "main room"))
        assertEquals(listOf("1003:my room", "1004:main room"), room)
    }
}
