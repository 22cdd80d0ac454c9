package com.tang.meetingsdk.bean;

/**
 * 一条会中聊天历史消息
 */
public class HistoryMessage {
    public long senderId;
    public String senderName;
    public long receiverId;
    public String receiverName;
    public String content;
    public long time;

    public HistoryMessage(long senderId, String senderName, long receiverId, String receiverName, String content, long time) {
        this.senderId = senderId;
        this.senderName = senderName;
        this.receiverId = receiverId;
        this.receiverName = receiverName;
        this.content = content;
        this.time = time;
    }
}
