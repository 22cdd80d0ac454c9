// Stand-in for the NetEase NIM SDK service com.netease.nimlib.sdk.chatroom.ChatRoomService: no chat-room
// server, so entering and sending fail and history is empty.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import java.util.ArrayList;
import java.util.List;

public class ChatRoomService {
    public InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        return InvocationFuture.failed();
    }

    public InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryEx(String roomId, long startTime, int limit,
            QueryDirectionEnum direction) {
        return InvocationFuture.success(new ArrayList<ChatRoomMessage>());
    }

    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        return InvocationFuture.failed();
    }
}
