// Stand-in for the NetEase NIM SDK class com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo.
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomInfo {
    private int onlineUserCount;
    private String announcement;

    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    public String getAnnouncement() {
        return announcement;
    }
}
