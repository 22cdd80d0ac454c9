// Test side of the NIM stand-in's in-process chat room: another member's client, whose chat lines and custom
// messages reach this client's receive observers (a line carries the sender's name as the app's messenger attaches it);
// as the room's admin it puts items on the room's queue.
package com.netease.nimlib.sdk.chatroom

import com.netease.nimlib.sdk.NIMClient
import com.sellelor.sdk.messenger.nim.DefaultCustomAttachment

object OtherMember {
    fun say(roomId: String, name: String, text: String) = NIMClient.getService(ChatRoomService::class.java).receive(
        ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text).apply { remoteExtension = mapOf("name" to name, "role" to 0) })

    fun sendCustom(roomId: String, content: String) = NIMClient.getService(ChatRoomService::class.java).receive(
        ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, DefaultCustomAttachment(content)))

    fun putOnQueue(roomId: String, key: String, value: String) =
        NIMClient.getService(ChatRoomService::class.java).updateQueue(roomId, key, value)

    fun clearQueue(roomId: String) = NIMClient.getService(ChatRoomService::class.java).clearQueue(roomId)
}
