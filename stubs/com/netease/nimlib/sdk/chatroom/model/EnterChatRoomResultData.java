// Stand-in for the NetEase NIM SDK class com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData: the room
// the in-process chat room was entered.
package com.netease.nimlib.sdk.chatroom.model;

public class EnterChatRoomResultData {
    private final String roomId;

    public EnterChatRoomResultData(String roomId) {
        this.roomId = roomId;
    }
}
