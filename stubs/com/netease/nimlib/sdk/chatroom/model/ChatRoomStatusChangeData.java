// Stand-in for the NetEase NIM SDK class com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.StatusCode;

public class ChatRoomStatusChangeData {
    public StatusCode status;
}
