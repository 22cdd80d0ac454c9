// Stand-in for the NetEase NIM SDK class com.netease.nimlib.sdk.chatroom.model.ChatRoomMember.
package com.netease.nimlib.sdk.chatroom.model;

import java.util.Map;

public class ChatRoomMember {
    private boolean online;
    private String account;
    private String nick;
    private String avatar;
    private Map<String, Object> extension;
    private long enterTime;
    private String tags;

    public String getAccount() {
        return account;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public long getEnterTime() {
        return enterTime;
    }

    public String getTags() {
        return tags;
    }

    public boolean isOnline() {
        return online;
    }
}
