// Stand-in for the NetEase NIM SDK class com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension.
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomMessageExtension {
    private String senderNick;

    public String getSenderNick() {
        return senderNick;
    }
}
