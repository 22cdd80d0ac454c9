// Stand-in for the NetEase NIM SDK class com.netease.nimlib.sdk.chatroom.model.ChatRoomMember.
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomMember {
    private boolean online;

    public boolean isOnline() {
        return online;
    }
}
