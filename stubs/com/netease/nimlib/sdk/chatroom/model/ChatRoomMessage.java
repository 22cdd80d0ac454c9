// Stand-in for the NetEase NIM SDK message com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.LocalMessage;

public class ChatRoomMessage extends LocalMessage {
    public ChatRoomMessage(String roomId, MsgTypeEnum msgType, String content, MsgAttachment attachment) {
        super(roomId, msgType, content, attachment);
    }

    /** Filled by the server for received messages; none arrive here. */
    public ChatRoomMessageExtension getChatRoomMessageExtension() {
        return null;
    }
}
