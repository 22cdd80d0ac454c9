// Stand-in for the NetEase NIM SDK class com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData.
package com.netease.nimlib.sdk.chatroom.model;

public class EnterChatRoomData {
    private final String roomId;

    public EnterChatRoomData(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
